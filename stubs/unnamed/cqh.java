package unnamed;

/**
 * Stand-in for the game's item renderer: items and their overlays are not drawn here.
 */
public class cqh {
	public void b(amj stack, int x, int y) {
	}

	public void a(bty font, amj stack, int x, int y) {
	}
}
