package unnamed;

/**
 * The in-game HUD the mod installs: the game's own HUD, then the mod's overlay.
 */
public class CustomGuiIngame extends btz {
	public CustomGuiIngame(bsu mc) {
		super(mc);
	}

	/**
	 * The game's HUD draws first, so the mod's overlay lands on top of it.
	 */
	@Override
	public void a(float partialTicks) {
		super.a(partialTicks);
		The5zigMod.getRenderer().renderMod();
	}
}
