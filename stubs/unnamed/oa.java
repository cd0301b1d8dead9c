package unnamed;

/**
 * Stand-in for the game's resource location.
 */
public class oa {
	private final String path;

	/**
	 * The whole string is kept as given; the game's location splits off a namespace.
	 */
	public oa(String path) {
		this.path = path;
	}
}
