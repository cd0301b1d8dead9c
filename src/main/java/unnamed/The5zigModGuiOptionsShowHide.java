/*
 * Options screen with twelve on/off display toggles and two rebindable inputs: one for saving
 * coordinates and one for toggling the GUI. initGui builds fourteen buttons from the current
 * config. actionPerformed flips a toggle, saves the config at once and relabels its button.
 * Buttons 13 and 14 instead set listeningForKey; the next key reaching the keyboard override, or
 * the next click reaching the mouse override, becomes that binding and is saved, and stopListening
 * restores the label. Those three entry points share the listening state and the
 * clickStartedCapture flag.
 */
package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class The5zigModGuiOptionsShowHide extends The5zigModGuiOptions {

	/**
	 * Which binding, if any, the next captured input is written to; NONE means no capture is
	 * running.
	 */
	enum KeyListen {
		NONE, SAVE_COORDS, TOGGLE_MOD;
	}

	// Set when a key button is pressed, so that this same click is not taken as the new binding
	private boolean clickStartedCapture = false;
	/**
	 * Starts at NONE; only buttons 13 and 14 move it away, and stopListening is the only place
	 * that resets it.
	 */
	private KeyListen listeningForKey = KeyListen.NONE;
	/**
	 * Kept from initGui so stopListening can relabel the right button when a capture ends; initGui
	 * reassigns both each time it runs.
	 */
	private bug toggleGuiButton;
	private bug saveCoordsButton;

	public The5zigModGuiOptionsShowHide(bxf lastScreen) {
		super(lastScreen);
	}

	@Override
	protected void a(char typedChar, int keyCode) {
		// While capturing the toggle binding, Escape sets both the key and the mouse binding to
		// -1, which the name helpers show as NONE, and returns before super.a sees it; any other
		// key code becomes the binding.
		if (this.listeningForKey == KeyListen.TOGGLE_MOD) {
			if (keyCode == Keyboard.KEY_ESCAPE) {
				The5zigMod.getConfigManager().getConfig().setToggleGuiKey(-1);
				The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(-1);
				The5zigMod.getConfigManager().save();
				this.stopListening();
				return;
			}
			// The mouse binding is cleared so only one input is bound. After stopListening the
			// state is NONE, so the SAVE_COORDS check below cannot also fire for the same key.
			The5zigMod.getConfigManager().getConfig().setToggleGuiKey(keyCode);
			The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(-1);
			The5zigMod.getConfigManager().save();
			this.stopListening();
		}
		// Same flow for the coordinates binding: Escape unbinds both inputs, and any other key
		// code is stored with the mouse binding set to -1.
		if (this.listeningForKey == KeyListen.SAVE_COORDS) {
			if (keyCode == Keyboard.KEY_ESCAPE) {
				The5zigMod.getConfigManager().getConfig().setSaveCoordsKey(-1);
				The5zigMod.getConfigManager().getConfig().setSaveCoordsMouse(-1);
				The5zigMod.getConfigManager().save();
				this.stopListening();
				return;
			}
			The5zigMod.getConfigManager().getConfig().setSaveCoordsKey(keyCode);
			The5zigMod.getConfigManager().getConfig().setSaveCoordsMouse(-1);
			The5zigMod.getConfigManager().save();
			this.stopListening();
		}
		// Reached for every key except an Escape consumed by a capture, so a key that was just
		// bound is still passed on to super.a.
		super.a(typedChar, keyCode);
	}

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {
		// The base handling runs first and clickStartedCapture is read only after it returns, so
		// if that call set the flag, this same click is skipped, the flag is cleared and the
		// capture waits for the next click.
		super.a(mouseX, mouseY, mouseButton);
		if (this.clickStartedCapture) {
			this.clickStartedCapture = false;
			return;
		}
		// Any mouse button becomes the binding, including one that lands on another button of this
		// screen; the key binding is set to -1 so the name helpers fall through to the mouse name.
		if (this.listeningForKey == KeyListen.TOGGLE_MOD) {
			The5zigMod.getConfigManager().getConfig().setToggleGuiKey(-1);
			The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(mouseButton);
			The5zigMod.getConfigManager().save();
			this.stopListening();
		}
		if (this.listeningForKey == KeyListen.SAVE_COORDS) {
			The5zigMod.getConfigManager().getConfig().setSaveCoordsKey(-1);
			The5zigMod.getConfigManager().getConfig().setSaveCoordsMouse(mouseButton);
			The5zigMod.getConfigManager().save();
			this.stopListening();
		}
	}

	/**
	 * Ends capturing for either binding. It rebuilds the waiting button's label
	 * from the config, so call it after the config is updated. It does nothing when no capture is
	 * running.
	 */
	private void stopListening() {
		if (this.listeningForKey == KeyListen.NONE)
			return;
		if (this.listeningForKey == KeyListen.TOGGLE_MOD)
			this.setButtonText(this.toggleGuiButton, "Toggle Mod Key: " + this.getNameOfCodeMod());
		else if (this.listeningForKey == KeyListen.SAVE_COORDS)
			this.setButtonText(this.saveCoordsButton, "Coords-Save-Key: " + this.getNameOfCodeCoords());
		// The reset comes after relabelling because the branches above pick the button by the
		// current state.
		this.listeningForKey = KeyListen.NONE;
	}

	@Override
	public void initGui() {
		this.addDoneButton();

		The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
		// Two columns of 150-wide buttons, left at width/2 - 155 and right at width/2 + 5, leave a
		// gap of 10; rows start at height/6 - 6 and step down by 24 (20 high plus 4 spacing). For
		// a 320-wide screen the columns start at x 5 and 165.
		this.addButton(new CustomButton(1, this.getWidth() / 2 - 155, this.getHeight() / 6 - 6, 150, 20,
				"Show Coordinates: " + this.toOnOff(config.showCoords())));
		this.addButton(new CustomButton(2, this.getWidth() / 2 + 5, this.getHeight() / 6 - 6, 150, 20,
				"Show FPS: " + this.toOnOff(config.showFPS())));
		this.addButton(new CustomButton(3, this.getWidth() / 2 - 155, this.getHeight() / 6 + 24 - 6, 150, 20,
				"Show IP: " + this.toOnOff(config.showIP())));
		this.addButton(new CustomButton(4, this.getWidth() / 2 + 5, this.getHeight() / 6 + 24 - 6, 150, 20,
				"Show Players: " + this.toOnOff(config.showPlayers())));
		this.addButton(new CustomButton(5, this.getWidth() / 2 - 155, this.getHeight() / 6 + 48 - 6, 150, 20,
				"Show Potion Effects: " + this.toOnOff(config.renderPotionEffects())));
		this.addButton(new CustomButton(6, this.getWidth() / 2 + 5, this.getHeight() / 6 + 48 - 6, 150, 20,
				"Show Equipped Items: " + this.toOnOff(config.renderArmor())));
		this.addButton(new CustomButton(7, this.getWidth() / 2 - 155, this.getHeight() / 6 + 72 - 6, 150, 20,
				"Show Invincible Time: " + this.toOnOff(config.showInvincibilityWearsOffTime())));
		this.addButton(new CustomButton(8, this.getWidth() / 2 + 5, this.getHeight() / 6 + 72 - 6, 150, 20,
				"Show Server Stats: " + this.toOnOff(config.showServerStats())));
		this.addButton(new CustomButton(9, this.getWidth() / 2 - 155, this.getHeight() / 6 + 96 - 6, 150, 20,
				"Show Mod Labels: " + this.toOnOff(config.showModLabels())));
		this.addButton(new CustomButton(10, this.getWidth() / 2 + 5, this.getHeight() / 6 + 96 - 6, 150, 20,
				"Show Biome: " + this.toOnOff(config.showBiome())));
		this.addButton(new CustomButton(11, this.getWidth() / 2 - 155, this.getHeight() / 6 + 120 - 6, 150, 20,
				"Show Time: " + this.toOnOff(config.showTime())));
		this.addButton(new CustomButton(12, this.getWidth() / 2 + 5, this.getHeight() / 6 + 120 - 6, 150, 20,
				"Show Ping: " + this.toOnOff(config.showPing())));
		// The assignment inside addButton keeps these two buttons for stopListening, and their
		// labels come from the same name helpers it uses.
		this.addButton(this.saveCoordsButton = new CustomButton(13, this.getWidth() / 2 - 155,
				this.getHeight() / 6 + 144 - 6, 150, 20, "Coords-Save-Key: " + this.getNameOfCodeCoords()));
		this.addButton(this.toggleGuiButton = new CustomButton(14, this.getWidth() / 2 + 5, this.getHeight() / 6 + 144 - 6,
				150, 20, "Toggle Mod Key: " + this.getNameOfCodeMod()));
	}

	/**
	 * A key code other than -1 wins over the mouse button, and if both are -1 the label reads
	 * NONE; every capture path here sets the other input to -1, so after a capture only one of
	 * them is set.
	 */
	private String getNameOfCodeMod() {
		The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
		if (config.getToggleGuiKey() != -1)
			return Keyboard.getKeyName(config.getToggleGuiKey());
		else if (config.getToggleGuiMouse() != -1)
			return Mouse.getButtonName(config.getToggleGuiMouse());
		return "NONE";
	}

	/**
	 * Same lookup for the coordinates binding: key first, then mouse, then NONE.
	 */
	private String getNameOfCodeCoords() {
		The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
		if (config.getSaveCoordsKey() != -1)
			return Keyboard.getKeyName(config.getSaveCoordsKey());
		else if (config.getSaveCoordsMouse() != -1)
			return Mouse.getButtonName(config.getSaveCoordsMouse());
		return "NONE";
	}

	@Override
	protected void actionPerformed(CustomButton button) {
		// Ids 1 to 12 each negate their flag, save, and relabel with the new value held in next
		// instead of reading the config again; the if blocks are not chained, but only one id can
		// match.
		if (button.id == 1) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showCoords();
			The5zigMod.getConfigManager().getConfig().setShowCoords(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Coordinates: " + this.toOnOff(next));
		}
		if (button.id == 2) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showFPS();
			The5zigMod.getConfigManager().getConfig().setShowFPS(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show FPS: " + this.toOnOff(next));
		}
		if (button.id == 3) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showIP();
			The5zigMod.getConfigManager().getConfig().setShowIP(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show IP: " + this.toOnOff(next));
		}
		if (button.id == 4) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showPlayers();
			The5zigMod.getConfigManager().getConfig().setShowPlayers(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Players: " + this.toOnOff(next));
		}
		if (button.id == 5) {
			boolean next = !The5zigMod.getConfigManager().getConfig().renderPotionEffects();
			The5zigMod.getConfigManager().getConfig().setRenderPotionEffects(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Potion Effects: " + this.toOnOff(next));
		}
		if (button.id == 6) {
			boolean next = !The5zigMod.getConfigManager().getConfig().renderArmor();
			The5zigMod.getConfigManager().getConfig().setRenderArmor(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Equipped Items: " + this.toOnOff(next));
		}
		if (button.id == 7) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showInvincibilityWearsOffTime();
			The5zigMod.getConfigManager().getConfig().setShowInvincibilityWearsOffTime(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Invincible Time: " + this.toOnOff(next));
		}
		if (button.id == 8) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showServerStats();
			The5zigMod.getConfigManager().getConfig().setShowServerStats(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Server Stats: " + this.toOnOff(next));
		}
		if (button.id == 9) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showModLabels();
			The5zigMod.getConfigManager().getConfig().setShowModLabels(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Mod Labels: " + this.toOnOff(next));
		}
		if (button.id == 10) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showBiome();
			The5zigMod.getConfigManager().getConfig().setShowBiome(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Biome: " + this.toOnOff(next));
		}
		if (button.id == 11) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showTime();
			The5zigMod.getConfigManager().getConfig().setShowTime(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Time: " + this.toOnOff(next));
		}
		if (button.id == 12) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showPing();
			The5zigMod.getConfigManager().getConfig().setShowPing(next);
			The5zigMod.getConfigManager().save();
			this.setButtonText(button, "Show Ping: " + this.toOnOff(next));
		}
		if (button.id == 13) {
			// Ignored while any capture is running, so only one binding listens at a time; the
			// flag lets the mouse override skip the current click if it is the one that pressed
			// this button.
			if (this.listeningForKey != KeyListen.NONE)
				return;
			this.clickStartedCapture = true;
			this.listeningForKey = KeyListen.SAVE_COORDS;
			this.setButtonText(button, ">> Listening for input <<");
		}
		if (button.id == 14) {
			// Same start of capture, for the toggle binding.
			if (this.listeningForKey != KeyListen.NONE)
				return;
			this.clickStartedCapture = true;
			this.listeningForKey = KeyListen.TOGGLE_MOD;
			this.setButtonText(button, ">> Listening for input <<");
		}
	}

}
