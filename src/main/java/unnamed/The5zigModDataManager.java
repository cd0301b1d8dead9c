package unnamed;

/**
 * Holds the server the player is on.
 */
public class The5zigModDataManager {
	/**
	 * Replaced on each join, so stats never carry over from one server to the next.
	 */
	private The5zigModServer server;

	/**
	 * Null when the player is on no server.
	 */
	public The5zigModServer getServer() {
		return this.server;
	}

	public void setServer(The5zigModServer server) {
		this.server = server;
	}
}
