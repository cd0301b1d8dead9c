package unnamed;

/**
 * Stand-in for the game's video options: only brightness.
 */
public class btr {
	public static final btr d = new btr("options.gamma", 0.0F, 1.0F);

	private final String key;
	private final float min;
	private float max;

	private btr(String key, float min, float max) {
		this.key = key;
		this.min = min;
		this.max = max;
	}

	/** The translation key. */
	public String d() {
		return this.key;
	}

	/** A value as a slider position from 0 to 1. */
	public float c(float value) {
		return Math.max(0.0F, Math.min(1.0F, (value - this.min) / (this.max - this.min)));
	}

	/** Sets the maximum. */
	public void a(float max) {
		this.max = max;
	}
}
