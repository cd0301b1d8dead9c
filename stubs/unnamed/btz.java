package unnamed;

/**
 * Stand-in for the game's in-game HUD. The game's own hotbar, health and chat are not part of the
 * stand-in.
 */
public class btz {
	public btz(bsu mc) {
	}

	/** Drawn each frame while in a world. */
	public void a(float partialTicks) {
	}
}
