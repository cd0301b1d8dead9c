package unnamed;

/**
 * The mod's access to the game.
 */
public class The5zigModVariables {
	private bsu minecraft;

	public The5zigModVariables(bsu minecraft) {
		this.minecraft = minecraft;
	}

	public bsu getMinecraft() {
		return this.minecraft;
	}

	/**
	 * The game's translation of a key.
	 */
	public String translate(String key) {
		return bnq.a(key);
	}

	/**
	 * The game's clock in ms, the one its toast compares with.
	 */
	public long getSystemTime() {
		return bsu.I();
	}

	public void displayScreen(bxf screen) {
		this.minecraft.a(screen);
	}

	/**
	 * Draws white text through the game's font renderer.
	 */
	public void drawString(String text, int x, int y) {
		this.minecraft.k.a(text, x, y, 16777215);
	}

	public int getStringWidth(String text) {
		return this.minecraft.k.a(text);
	}

	public bty getFontrenderer() {
		return this.minecraft.k;
	}
}
