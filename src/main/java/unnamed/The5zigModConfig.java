/*
 * Holds every setting as a plain field with a default value and a getter and setter, in a shape
 * that Gson writes to JSON and reads back. Three nested enums offer choices that are stepped
 * through with getNext, which wraps from the last constant to the first. The version field lets
 * the loader detect an outdated file. The remembered server is spread over five fields, one per
 * server class, and getLastServer returns whichever one is set.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class The5zigModConfig {

	public static enum MCPvPTag
	{
		DEFAULT,
		NORMAL,
		VIP,
		MVP,
		PRO;

		public MCPvPTag getNext()
		{
			// The modulo wraps the last constant to the first: PRO has ordinal 4, and (4 + 1) % 5
			// = 0 gives DEFAULT.
			return values()[((ordinal() + 1) % values().length)];
		}
	}

	public static enum Location
	{
		/**
		 * Each constant carries a display string, returned by getName, with a space in place of
		 * the underscore.
		 */
		TOP_LEFT("TOP LEFT"),
		TOP_RIGHT("TOP RIGHT"),
		CENTER_LEFT("CENTER LEFT"),
		CENTER_RIGHT("CENTER RIGHT"),
		BOTTOM_LEFT("BOTTOM LEFT"),
		BOTTOM_RIGHT("BOTTOM RIGHT");

		private String name;

		private Location(String name) {
			this.name = name;
		}

		public Location getNext()
		{
			// BOTTOM_RIGHT has ordinal 5, and (5 + 1) % 6 = 0 wraps it back to TOP_LEFT.
			return values()[((ordinal() + 1) % values().length)];
		}

		public String getName()
		{
			return this.name;
		}
	}

	public static enum CoordStyle {
		BELOW_OTHER("Below Other"),
		SIDE_BY_SIDE("Side By Side");

		private String name;

		private CoordStyle(String name) {
			this.name = name;
		}

		public CoordStyle getNext()
		{
			// With only two constants, getNext switches between BELOW_OTHER and SIDE_BY_SIDE.
			return values()[((ordinal() + 1) % values().length)];
		}

		public String getName()
		{
			return this.name;
		}
	}

	/**
	 * The config manager compares this value with a new instance's value. A stored file whose
	 * number is lower is discarded and rewritten with defaults, so raising this default resets
	 * every saved setting on the next load.
	 */
	private int version = 4;
	private boolean renderArmor = true;
	private boolean renderPotionEffects = true;
	private boolean showCoords = true;
	private boolean showIP = true;
	private boolean showInvincibilityWearsOffTime = true;
	private boolean showFPS = true;
	private boolean showModLabel = true;
	private boolean showModLabels = true;
	private boolean showMod = true;
	private boolean showServerStats = true;
	private boolean showPlayers = true;
	private boolean showTime = false;
	private boolean showBiome = false;
	private boolean showPing = true;
	/**
	 * The four colour settings are strings of "&" plus one character; their setters store whatever
	 * they are given.
	 */
	private String prefixPrefixColor = "&r";
	private String prefixMainColor = "&r";
	private String prefixColor = "&6";
	private String mainColor = "&f";
	private MCPvPTag mcpvpautotag = MCPvPTag.DEFAULT;
	/**
	 * The remembered server lives in five fields because Gson restores each field by its declared
	 * type. setLastServer leaves at most one of them non-null.
	 */
	private The5zigModServer lastServer;
	private The5zigModServerMCPVP lastServermcpvp;
	private The5zigModServerHG lastServerhg;
	private The5zigModServerHG2 lastServerhg2;
	private The5zigModServerCTF lastServerctf;
	private Location modLocation = Location.TOP_LEFT;
	private Location statsLocation = Location.TOP_LEFT;
	private Location potionEffectLocation = Location.CENTER_LEFT;
	private Location armorLocation = Location.TOP_RIGHT;
	/**
	 * Keys are LWJGL Keyboard key codes. The matching mouse fields default to -1.
	 */
	private int toggleGuiKey = Keyboard.KEY_F10;
	private int toggleGuiMouse = -1;
	private int saveCoordsKey = Keyboard.KEY_F4;
	private int saveCoordsMouse = -1;
	private CoordStyle coordStyle = CoordStyle.BELOW_OTHER;
	/**
	 * The scale is stored as given; setScale applies no range.
	 */
	private float scale = 1F;

	public int getVersion() {
		return this.version;
	}

	public boolean showModLabel() {
		return this.showModLabel;
	}

	public void setShowModLabel(boolean showModLabel) {
		this.showModLabel = showModLabel;
	}

	public boolean showModLabels() {
		return this.showModLabels;
	}

	public void setShowModLabels(boolean showModLabels) {
		this.showModLabels = showModLabels;
	}

	public boolean showServerStats() {
		return this.showServerStats;
	}

	public void setShowServerStats(boolean showServerStats) {
		this.showServerStats = showServerStats;
	}

	public boolean showMod() {
		return this.showMod;
	}

	public void setShowMod(boolean showMod) {
		this.showMod = showMod;
	}

	public boolean renderArmor() {
		return this.renderArmor;
	}

	public void setRenderArmor(boolean renderArmor) {
		this.renderArmor = renderArmor;
	}

	public boolean showCoords() {
		return this.showCoords;
	}

	public void setShowCoords(boolean showCoords) {
		this.showCoords = showCoords;
	}

	public boolean showIP() {
		return this.showIP;
	}

	public void setShowIP(boolean showIP) {
		this.showIP = showIP;
	}

	public boolean renderPotionEffects() {
		return this.renderPotionEffects;
	}

	public void setRenderPotionEffects(boolean renderPotionEffects) {
		this.renderPotionEffects = renderPotionEffects;
	}

	public boolean showInvincibilityWearsOffTime() {
		return this.showInvincibilityWearsOffTime;
	}

	public void setShowInvincibilityWearsOffTime(
			boolean showInvincibilityWearsOffTime) {
		this.showInvincibilityWearsOffTime = showInvincibilityWearsOffTime;
	}

	public boolean showFPS() {
		return this.showFPS;
	}

	public void setShowFPS(boolean showFPS) {
		this.showFPS = showFPS;
	}

	public boolean showPlayers() {return this.showPlayers; }

	public void setShowPlayers(boolean showPlayers) { this.showPlayers = showPlayers; }

	public boolean showPing() { return this.showPing; }

	public void setShowPing(boolean showPing) { this.showPing = showPing; }

	public boolean showBiome() { return this.showBiome; }

	public void setShowBiome(boolean showBiome) { this.showBiome = showBiome; }

	public boolean showTime() { return this.showTime; }

	public void setShowTime(boolean showTime) { this.showTime = showTime; }

	public String getPrefixColor() {
		return this.prefixColor;
	}

	public void setPrefixColor(String color) {
		this.prefixColor = color;
	}

	public String getMainColor() {
		return this.mainColor;
	}

	public void setMainColor(String color) {
		this.mainColor = color;
	}

	public String getPrefixOfPrefixColor() {
		return this.prefixPrefixColor;
	}

	public void setPrefixOfPrefixColor(String color) {
		this.prefixPrefixColor = color;
	}

	public String getPrefixOfMainColor() {
		return this.prefixMainColor;
	}

	public void setPrefixOfMainColor(String color) {
		this.prefixMainColor = color;
	}

	/**
	 * The fields are checked in a fixed order, with CTF first and the untyped field last, and null
	 * is returned when none is set. Order only matters for a hand-edited file that fills several
	 * fields, in which case the CTF field wins.
	 */
	public The5zigModServer getLastServer() {
		if (this.lastServerctf != null)
		{
			return this.lastServerctf;
		}
		else if (this.lastServerhg2 != null)
		{
			return this.lastServerhg2;
		}
		else if (this.lastServerhg != null)
		{
			return this.lastServerhg;
		}
		else if (this.lastServermcpvp != null)
		{
			return this.lastServermcpvp;
		}
		else
		{
			return this.lastServer;
		}
	}

	public void setLastServer(The5zigModServer lastServer) {
		// Clearing all five fields first means a change of server type leaves no stale entry. A
		// null argument matches no instanceof test and ends up in lastServer as null.
		this.lastServer = null;
		this.lastServermcpvp = null;
		this.lastServerhg = null;
		this.lastServerhg2 = null;
		this.lastServerctf = null;
		// each server type is kept in its own typed field so it is restored with its type
		if (lastServer instanceof The5zigModServerHG2)
		{
			this.lastServerhg2 = ((The5zigModServerHG2)lastServer);
		}
		else if (lastServer instanceof The5zigModServerHG)
		{
			this.lastServerhg = ((The5zigModServerHG)lastServer);
		}
		else if (lastServer instanceof The5zigModServerCTF)
		{
			this.lastServerctf = ((The5zigModServerCTF)lastServer);
		}
		else if (lastServer instanceof The5zigModServerMCPVP)
		{
			this.lastServermcpvp = ((The5zigModServerMCPVP)lastServer);
		}
		else
		{
			this.lastServer = lastServer;
		}
	}

	public void setMCPvPAutoTag(MCPvPTag tag) {
		this.mcpvpautotag = tag;
	}

	public MCPvPTag getMCPvPAutoTag() {
		return this.mcpvpautotag;
	}

	public void setModLocation(Location location) {
		this.modLocation = location;
	}

	public Location getModLocation() {
		return this.modLocation;
	}

	public void setStatsLocation(Location location) {
		this.statsLocation = location;
	}

	public Location getStatsLocation() {
		return this.statsLocation;
	}

	public void setPotionEffectLocation(Location location) {
		this.potionEffectLocation = location;
	}

	public Location getPotionEffectLocation() {
		return this.potionEffectLocation;
	}

	public void setArmorLocation(Location location) {
		this.armorLocation = location;
	}

	public Location getArmorLocation() {
		return this.armorLocation;
	}

	public void setToggleGuiKey(int key) {
		this.toggleGuiKey = key;
	}

	public int getToggleGuiKey() {
		return this.toggleGuiKey;
	}

	public void setToggleGuiMouse(int key) {
		this.toggleGuiMouse = key;
	}

	public int getToggleGuiMouse() {
		return this.toggleGuiMouse;
	}

	public void setSaveCoordsKey(int key) {
		this.saveCoordsKey = key;
	}

	public int getSaveCoordsKey() {
		return this.saveCoordsKey;
	}

	public void setSaveCoordsMouse(int key) {
		this.saveCoordsMouse = key;
	}

	public int getSaveCoordsMouse() {
		return this.saveCoordsMouse;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return this.scale;
	}

	public void setCoordStyle(CoordStyle coordStyle) { this.coordStyle = coordStyle; }

	public CoordStyle getCoordStyle() { return this.coordStyle; }
}
