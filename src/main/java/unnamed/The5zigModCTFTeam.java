package unnamed;

/**
 * The player's team on a Capture the Flag server, and the state of its flag.
 */
public class The5zigModCTFTeam {
	/**
	 * Null until the server sends a team message; the server's getTeam relies on this.
	 */
	private String name;
	/**
	 * Stays "Unknown" until the server sends a flag message.
	 */
	private String flag = "Unknown";

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
