/*
 * Pins the sabotage server list to the US region for filtering.
 */
package unnamed;

public class The5zigModGuiSabotageServersUS extends The5zigModGuiSabotageServers {
	@Override
	protected MCPVPServer.MCPVPRegion getRegion() {
		return MCPVPServer.MCPVPRegion.US;
	}
}
