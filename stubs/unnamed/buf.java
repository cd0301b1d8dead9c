package unnamed;

/**
 * Stand-in for the game's scaled resolution: the window size divided by the largest whole scale
 * that leaves at least 320 by 240.
 */
public class buf {
	private final int width;
	private final int height;

	public buf(bsu mc, int width, int height) {
		int scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		this.width = width / scale;
		this.height = height / scale;
	}

	public int a() {
		return this.width;
	}

	public int b() {
		return this.height;
	}
}
