package unnamed;

/**
 * Stand-in for the game's potion: the time an effect has left, as m:ss.
 */
public class wp {
	public static String a(wq effect) {
		int seconds = effect.duration / 20;
		return String.format("%d:%02d", seconds / 60, seconds % 60);
	}
}
