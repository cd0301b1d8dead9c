package unnamed;

/**
 * The game's button, with its id in reach of the mod's screens.
 */
public class CustomButton extends bug {
	/**
	 * Screens read the id from this field when a click reaches them.
	 */
	public int id;

	/**
	 * This short form always makes an enabled button.
	 */
	public CustomButton(int id, int x, int y, int width, int height, String text) {
		this(id, x, y, width, height, text, true);
	}

	public CustomButton(int id, int x, int y, int width, int height, String text, boolean enabled) {
		super(id, x, y, width, height, text);
		this.id = id;
		this.l = enabled;
	}
}
