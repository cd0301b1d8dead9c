/*
 * Plain data that Gson fills from one entry of the fetched server list. Only that parsing sets the
 * fields, so a key missing from the JSON leaves Java's default (null, false or 0).
 */
package unnamed;

/**
 * One entry of the MCPVP server list, as read from its JSON.
 */
public class MCPVPServer {
	/**
	 * Gson matches these constants by name with the JSON's region value.
	 */
	public static enum MCPVPRegion {
		EU, US;
	}

	private String ip;
	private String serverType;
	private MCPVPRegion region;
	private boolean online;
	private boolean acceptingPlayers;
	private int players;
	private int seconds;

	public String getIP() {
		return this.ip;
	}

	public String getServerType() {
		return this.serverType;
	}

	public MCPVPRegion getRegion() {
		return this.region;
	}

	public boolean isOnline() {
		return this.online;
	}

	public boolean isAcceptingPlayers() {
		return this.acceptingPlayers;
	}

	public int getPlayers() {
		return this.players;
	}

	public int getSeconds() {
		return this.seconds;
	}
}
