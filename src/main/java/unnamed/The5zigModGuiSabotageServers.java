/*
 * Lists online, player-accepting servers of type mc-sabotage.com in the subclass's region, with
 * only a US button under the list. Servers sort by seconds ascending, and servers with equal
 * seconds, including both at 9999, sort by player count descending.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public abstract class The5zigModGuiSabotageServers extends The5zigModMCPVPServersScroll {
	@Override
	public void initGui() {
		super.initGui();
		this.title = "Select a Sabotage Server";
	}

	@Override
	protected void initButtons() {
		super.initButtons();
		this.addButton(new CustomButton(11, this.getWidth() / 2 - 154, this.getHeight() - 28, 150, 20, "US", false));
	}

	protected abstract MCPVPServer.MCPVPRegion getRegion();

	@Override
	protected void addServers(Set<MCPVPServer> servers) {
		for (MCPVPServer server : servers) {
			if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("mc-sabotage.com")
					&& server.getRegion() == this.getRegion()) {
				this.servers.add(server);
			}
		}
	}

	@Override
	protected void sort(List<MCPVPServer> servers) {
		Collections.sort(servers, new Comparator<MCPVPServer>() {
			@Override
			public int compare(MCPVPServer s1, MCPVPServer s2) {
				// Example: two servers at 30 seconds with 5 and 8 players give 8 - 5 = 3, so the
				// 8-player server comes first.
				if (s1.getSeconds() == 9999 && s2.getSeconds() == 9999) {
					return s2.getPlayers() - s1.getPlayers();
				}
				if (s1.getSeconds() == s2.getSeconds()) {
					return s2.getPlayers() - s1.getPlayers();
				}
				return s1.getSeconds() - s2.getSeconds();
			}
		});
	}
}
