package unnamed;

/**
 * Stand-in for the game's bounding box: its lowest y.
 */
public class aug {
	public double b;

	public aug(double minY) {
		this.b = minY;
	}
}
