package unnamed;

/**
 * A server of the MCPVP network's second Hunger Games.
 */
public class The5zigModServerHG2 extends The5zigModServerHG {
}
