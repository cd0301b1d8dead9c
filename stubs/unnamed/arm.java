package unnamed;

/**
 * Stand-in for the game's biome.
 */
public class arm {
	/** Its name. */
	public String ah;

	public arm(String name) {
		this.ah = name;
	}
}
