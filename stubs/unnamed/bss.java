package unnamed;

/**
 * Stand-in for the game's item lighting switches, which change nothing here.
 */
public class bss {
	public static void c() {
	}

	public static void a() {
	}
}
