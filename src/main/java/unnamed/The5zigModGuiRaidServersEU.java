/*
 * Pins the raid server list to the EU region for filtering.
 */
package unnamed;

public class The5zigModGuiRaidServersEU extends The5zigModGuiRaidServers {
	@Override
	protected MCPVPServer.MCPVPRegion getRegion() {
		return MCPVPServer.MCPVPRegion.EU;
	}
}
