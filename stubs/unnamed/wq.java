package unnamed;

/**
 * Stand-in for the game's potion effect: its name key, ticks left and amplifier.
 */
public class wq {
	private final String name;
	final int duration;
	private final int amplifier;

	public wq(String name, int duration, int amplifier) {
		this.name = name;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public String g() {
		return this.name;
	}

	public int c() {
		return this.amplifier;
	}
}
