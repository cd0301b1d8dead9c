package unnamed;

/**
 * Stand-in for the game's toast window. The game's own toasts are not part of the stand-in.
 */
public class bxt {
	public bxt(bsu mc) {
	}

	/** Drawn each frame. */
	public void a() {
	}

	/** Draws part of the bound texture: nothing in the stand-in. */
	public void b(int x, int y, int u, int v, int width, int height) {
	}
}
