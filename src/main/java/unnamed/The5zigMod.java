/*
 * Holds the mod's shared objects in static fields that the static block fills once, when the class
 * is first used, and hands them out through static getters. The same block also installs the mod's
 * own GUI and settings classes into fields q, p and t of the object that bsu.z() returns.
 */
package unnamed;

public class The5zigMod {

	private static The5zigModDataManager datamanager;
	private static The5zigModListener listener;
	private static The5zigModConfigManager configmanager;
	private static The5zigModVariables variables;
	private static The5zigModRenderer renderer;
	private static CustomGuiAchievement guiachievement;

	static {

		final bsu minecraft = bsu.z();
		variables = new The5zigModVariables(minecraft);
		configmanager = new The5zigModConfigManager();
		datamanager = new The5zigModDataManager();
		listener = new The5zigModListener();
		renderer = new The5zigModRenderer();

		minecraft.q = new CustomGuiIngame(minecraft);
		// The object stored in p is also kept in guiachievement, so getGuiAchievement returns that
		// same instance.
		minecraft.p = guiachievement = new CustomGuiAchievement(minecraft);
		minecraft.t = new CustomGameSettings(minecraft, minecraft.v);
		btr.d.a(10F);
	}

	/**
	 * The private constructor prevents instances, so all access goes through the static members.
	 */
	private The5zigMod() {
	}

	public static The5zigModDataManager getDataManager() {
		return datamanager;
	}

	public static The5zigModListener getListener() {
		return listener;
	}

	public static The5zigModConfigManager getConfigManager() {
		return configmanager;
	}

	public static The5zigModVariables getVars() {
		return variables;
	}

	public static The5zigModRenderer getRenderer() {
		return renderer;
	}

	public static CustomGuiAchievement getGuiAchievement() {
		return guiachievement;
	}
}
