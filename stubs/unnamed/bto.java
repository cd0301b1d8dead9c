package unnamed;

import java.io.File;

/**
 * Stand-in for the game's settings: the brightness value, labelled with its slider position.
 */
public class bto {
	private float gamma = 0.5F;

	public bto(bsu mc, File gameDir) {
	}

	/** An option's label. */
	public String c(btr option) {
		return bnq.a(option.d()) + ": " + (int) (option.c(this.a(option)) * 100.0F) + "%";
	}

	/** An option's value. */
	public float a(btr option) {
		return this.gamma;
	}

	/** Sets an option's value, as its slider does. */
	public void a(btr option, float value) {
		this.gamma = value;
	}
}
