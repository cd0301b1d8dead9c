/*
 * Lists raid servers for the region a subclass returns from getRegion, keeping only servers that
 * are online, accept players and have server type raid.mcpvp.com, ordered by IP. The EU and US
 * buttons switch region by opening the other subclass's screen instead of refiltering this one.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public abstract class The5zigModGuiRaidServers extends The5zigModMCPVPServersScroll {
	@Override
	public void initGui() {
		super.initGui();
		this.title = "Select a Raid Server";
	}

	@Override
	protected void initButtons() {
		super.initButtons();

		// The last argument is false only for the button of the region already shown.
		this.addButton(new CustomButton(10, this.getWidth() / 2 - 154, this.getHeight() - 28, 72, 20, "EU",
				this.getRegion() != MCPVPServer.MCPVPRegion.EU));
		this.addButton(new CustomButton(11, this.getWidth() / 2 - 76, this.getHeight() - 28, 72, 20, "US",
				this.getRegion() != MCPVPServer.MCPVPRegion.US));
	}

	protected abstract MCPVPServer.MCPVPRegion getRegion();

	@Override
	protected void actionPerformed(CustomButton button) {
		if (button.id == 10) {
			The5zigMod.getVars().displayScreen(new The5zigModGuiRaidServersEU());
			return;
		} else if (button.id == 11) {
			The5zigMod.getVars().displayScreen(new The5zigModGuiRaidServersUS());
			return;
		}
		super.actionPerformed(button);
	}

	@Override
	protected void addServers(Set<MCPVPServer> servers) {
		for (MCPVPServer server : servers) {
			if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("raid.mcpvp.com")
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
				// Orders servers by the natural compareTo order of their getIP values.
				return s1.getIP().compareTo(s2.getIP());
			}
		});
	}
}
