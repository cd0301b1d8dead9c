package unnamed;

/**
 * A server the player joined. Servers hold plain data, as the config file keeps the last one.
 */
public class The5zigModServer {
	private String host;
	private int port;

	public String getHost() {
		return this.host;
	}

	public int getPort() {
		return this.port;
	}

	public void setAddress(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * The number of players in the game's tab list.
	 */
	public int getPlayers() {
		cee handler = The5zigMod.getVars().getMinecraft().u();
		// 0 while the game gives no handler, as on no server.
		return handler == null ? 0 : handler.d().size();
	}
}
