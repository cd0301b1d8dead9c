package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Takes what the game reports to the mod: joining a server, the server's messages on the mod's
 * channel, and key presses and clicks in game.
 */
public class The5zigModListener {
	private static final String CHANNEL = "the5zigmod";

	/**
	 * Makes the server the game connected to, by the kind its host names, the current and the last
	 * server.
	 */
	public void onServerJoin() {
		String host = The5zigMod.getVars().getMinecraft().P();
		// This port is used when the address names none.
		int port = 25565;
		// The last colon splits off the port: "host:25566" gives host "host" and port 25566.
		int colon = host.lastIndexOf(':');
		if (colon != -1) {
			port = Integer.parseInt(host.substring(colon + 1));
			host = host.substring(0, colon);
		}
		The5zigModServer server;
		// The three game types come before the general ".mcpvp.com" suffix; otherwise every MCPVP
		// host would become a plain MCPVP server.
		if (host.endsWith(".hg2.mcpvp.com"))
			server = new The5zigModServerHG2();
		else if (host.endsWith(".hg.mcpvp.com"))
			server = new The5zigModServerHG();
		else if (host.endsWith(".ctf.mcpvp.com"))
			server = new The5zigModServerCTF();
		else if (host.endsWith(".mcpvp.com"))
			server = new The5zigModServerMCPVP();
		else
			server = new The5zigModServerCustom();
		server.setAddress(host, port);
		The5zigMod.getDataManager().setServer(server);
		// The config file is written at once so the last server is kept.
		The5zigMod.getConfigManager().getConfig().setLastServer(server);
		The5zigMod.getConfigManager().save();
	}

	/**
	 * A message on the mod's channel: a word, then its arguments, separated by spaces. It applies
	 * to the current server when its kind has that stat; one whose number does not parse is
	 * ignored.
	 */
	public void handleCustomPayloadPacket(ji packet, bsu mc) {
		if (!CHANNEL.equals(packet.a()))
			return;
		String message = new String(packet.b(), StandardCharsets.UTF_8).trim();
		// An empty message splits into one empty word, which no case matches.
		String[] args = message.split(" ");
		// The rest of the message after its first word. For example, "kit Archer Pro" gives
		// "Archer Pro".
		String text = message.substring(args[0].length()).trim();
		The5zigModServer server = The5zigMod.getDataManager().getServer();
		try {
			// "outdated" is handled whatever the server is, even with none. Every other word needs
			// a server kind that handles it; otherwise, including with no server, it is dropped.
			if (args[0].equals("outdated"))
				mc.a(new The5zigModGuiOutdated());
			else if (server instanceof The5zigModServerHG)
				this.handleHG((The5zigModServerHG) server, args, text);
			else if (server instanceof The5zigModServerCTF)
				this.handleCTF((The5zigModServerCTF) server, args, text);
			else if (server instanceof The5zigModServerCustom)
				this.handleCustom((The5zigModServerCustom) server, args, text);
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			// a number that does not parse, or is missing
		}
	}

	/**
	 * A word this kind does not know is ignored.
	 */
	private void handleHG(The5zigModServerHG server, String[] args, String text) {
		switch (args[0]) {
		case "kit":
			server.setKit(text);
			break;
		case "kills":
			server.setKills(Integer.parseInt(args[1]));
			break;
		case "killstreak":
			server.setKillstreak(Integer.parseInt(args[1]));
			break;
		case "start":
			server.start();
			break;
		case "feast":
			server.setFeast(new The5zigModFeast(Integer.parseInt(args[1]), Integer.parseInt(args[2]),
					Integer.parseInt(args[3]), Integer.parseInt(args[4])));
			break;
		case "minifeast":
			// Minifeasts build up in the list; a new one is added, never replaced.
			server.getMiniFeasts().add(new The5zigModMiniFeast(Integer.parseInt(args[1]), Integer.parseInt(args[2]),
					Integer.parseInt(args[3]), Integer.parseInt(args[4])));
			break;
		}
	}

	private void handleCTF(The5zigModServerCTF server, String[] args, String text) {
		switch (args[0]) {
		case "kit":
			server.setKit(text);
			break;
		case "kills":
			server.setKills(Integer.parseInt(args[1]));
			break;
		case "killstreak":
			server.setKillstreak(Integer.parseInt(args[1]));
			break;
		case "deaths":
			server.setDeaths(Integer.parseInt(args[1]));
			break;
		case "steals":
			server.setSteals(Integer.parseInt(args[1]));
			break;
		case "captures":
			server.setCaptures(Integer.parseInt(args[1]));
			break;
		case "recovers":
			server.setRecovers(Integer.parseInt(args[1]));
			break;
		case "team":
			server.getPlayerTeam().setName(text);
			break;
		case "flag":
			server.getPlayerTeam().setFlag(text);
			break;
		}
	}

	private void handleCustom(The5zigModServerCustom server, String[] args, String text) {
		switch (args[0]) {
		case "kit":
			server.setKit(text);
			break;
		case "kills":
			server.setKills(Integer.parseInt(args[1]));
			break;
		case "killstreak":
			server.setKillstreak(Integer.parseInt(args[1]));
			break;
		case "deaths":
			server.setDeaths(Integer.parseInt(args[1]));
			break;
		case "money":
			server.setMoney(Integer.parseInt(args[1]));
			break;
		case "timer":
			// For "timer 3 60 Deathmatch begins", the text is "3 60 Deathmatch begins". The third
			// piece, "Deathmatch begins", is the name, so names may hold spaces. A message with no
			// name throws, and the message is dropped.
			server.addTimer(new Timer(Integer.parseInt(args[1]), Integer.parseInt(args[2]), text.split(" ", 3)[2]));
			break;
		case "canceltimer":
			server.cancelTimer(Integer.parseInt(args[1]));
			break;
		}
	}

	/**
	 * A key press (keyCode) or mouse click (mouseButton) in game, the other -1. The toggle-mod
	 * binding hides or shows the overlay; the save-coordinates binding keeps the player's block X
	 * and Z for the overlay. Each says so in a toast.
	 */
	public void handleInput(int keyCode, int mouseButton) {
		The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
		// The two checks are separate, so one input bound to both actions triggers both.
		if (this.isBound(config.getToggleGuiKey(), config.getToggleGuiMouse(), keyCode, mouseButton)) {
			config.setShowMod(!config.showMod());
			The5zigMod.getConfigManager().save();
			The5zigMod.getGuiAchievement().sendAchievement("The 5zig Mod", config.showMod() ? "Mod shown" : "Mod hidden");
		}
		if (this.isBound(config.getSaveCoordsKey(), config.getSaveCoordsMouse(), keyCode, mouseButton)) {
			bsu mc = The5zigMod.getVars().getMinecraft();
			The5zigModRenderer renderer = The5zigMod.getRenderer();
			// Floor rather than a cast, so -200.5 gives -201, not -200.
			renderer.x = (int) Math.floor(mc.aa().s);
			renderer.z = (int) Math.floor(mc.aa().u);
			The5zigMod.getGuiAchievement().sendAchievement("Coordinates saved", "X: " + renderer.x + " Z: " + renderer.z);
		}
	}

	/**
	 * -1 is an unset binding.
	 */
	private boolean isBound(int key, int mouse, int keyCode, int mouseButton) {
		// The -1 check keeps an unset binding from matching the -1 passed for the input that did
		// not happen. For example, an unset key must not fire on every mouse click.
		return (key != -1 && key == keyCode) || (mouse != -1 && mouse == mouseButton);
	}
}
