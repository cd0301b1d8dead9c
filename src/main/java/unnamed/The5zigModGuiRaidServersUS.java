/*
 * Pins the raid server list to the US region for filtering.
 */
package unnamed;

public class The5zigModGuiRaidServersUS extends The5zigModGuiRaidServers {
	@Override
	protected MCPVPServer.MCPVPRegion getRegion() {
		return MCPVPServer.MCPVPRegion.US;
	}
}
