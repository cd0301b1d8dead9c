package unnamed;

/**
 * Stand-in for the game's block position.
 */
public class dt {
	/**
	 * The coordinates are ignored here; the game's block position keeps them, floored to whole
	 * blocks.
	 */
	public dt(double x, double y, double z) {
	}
}
