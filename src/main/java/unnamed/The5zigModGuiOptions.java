package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * A screen of the mod: leads the game's screen calls to the mod's own methods. Escape and the Done
 * button return to the screen before.
 */
public abstract class The5zigModGuiOptions extends bxf {
	/**
	 * A button with this id is handled here and never reaches actionPerformed, so subclasses must
	 * not use 200 for their own buttons.
	 */
	private static final int DONE = 200;

	private bxf lastScreen;

	public The5zigModGuiOptions(bxf lastScreen) {
		this.lastScreen = lastScreen;
	}

	/**
	 * Builds the screen's buttons; the list is empty when it is called.
	 */
	public abstract void initGui();

	/**
	 * Each time the game builds the screen, the subclass builds its buttons again.
	 */
	@Override
	public void b() {
		this.initGui();
	}

	protected void actionPerformed(CustomButton button) {
	}

	@Override
	protected void a(bug button) {
		if (button.k == DONE)
			The5zigMod.getVars().displayScreen(this.lastScreen);
		else if (button instanceof CustomButton)
			this.actionPerformed((CustomButton) button);
	}

	/**
	 * Only Escape is acted on; every other key is ignored here.
	 */
	@Override
	protected void a(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE)
			The5zigMod.getVars().displayScreen(this.lastScreen);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		this.c();
		super.a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Adds a Done button below the rows of options.
	 */
	protected void addDoneButton() {
		// For a 427 by 240 GUI this is x 113, y 208, 200 px wide and centred.
		this.addButton(new CustomButton(DONE, this.getWidth() / 2 - 100, this.getHeight() / 6 + 168, 200, 20, "Done"));
	}

	protected void addButton(bug button) {
		this.n.add(button);
	}

	protected int getWidth() {
		return this.l;
	}

	protected int getHeight() {
		return this.m;
	}

	protected void setButtonText(bug button, String text) {
		button.j = text;
	}

	protected String toOnOff(boolean value) {
		return value ? "ON" : "OFF";
	}
}
