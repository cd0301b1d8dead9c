package unnamed;

/**
 * A server of the MCPVP network.
 */
public class The5zigModServerMCPVP extends The5zigModServer {
}
