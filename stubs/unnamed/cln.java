package unnamed;

/**
 * Stand-in for the game's texture manager: binding a texture does nothing here.
 */
public class cln {
	public void a(oa texture) {
	}
}
