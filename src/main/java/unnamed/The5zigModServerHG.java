package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A Hunger Games server of the MCPVP network, with the player's stats of the game.
 */
public class The5zigModServerHG extends The5zigModServerMCPVP {
	/**
	 * The time after the start during which the players are invincible, in ms.
	 */
	private static final long INVINCIBILITY = 120000L;

	private String kit = "None";
	private boolean started;
	private long timeStarted;
	private int kills;
	private int killstreak;
	private The5zigModFeast feast;
	private List<The5zigModMiniFeast> miniFeasts = new ArrayList<The5zigModMiniFeast>();

	public String getKit() {
		return this.kit;
	}

	public void setKit(String kit) {
		this.kit = kit;
	}

	public boolean isStarted() {
		return this.started;
	}

	/**
	 * The game starts now.
	 */
	public void start() {
		this.started = true;
		this.timeStarted = System.currentTimeMillis();
	}

	public long getTimeStarted() {
		return this.timeStarted;
	}

	/**
	 * The time since the start, as m:ss.
	 */
	public String getTime() {
		// This counts from the moment the server sent "start".
		long seconds = (System.currentTimeMillis() - this.timeStarted) / 1000L;
		return String.format("%d:%02d", seconds / 60, seconds % 60);
	}

	/**
	 * While the config's option is on and the players are still invincible.
	 */
	public boolean showInvincibilityWearsOffTime() {
		// Before the start, timeStarted is 0, so the difference is large and this is false.
		return The5zigMod.getConfigManager().getConfig().showInvincibilityWearsOffTime()
				&& System.currentTimeMillis() - this.timeStarted < INVINCIBILITY;
	}

	public int getKills() {
		return this.kills;
	}

	public void setKills(int kills) {
		this.kills = kills;
	}

	public int getKillstreak() {
		return this.killstreak;
	}

	public void setKillstreak(int killstreak) {
		this.killstreak = killstreak;
	}

	public The5zigModFeast getFeast() {
		return this.feast;
	}

	public void setFeast(The5zigModFeast feast) {
		this.feast = feast;
	}

	public List<The5zigModMiniFeast> getMiniFeasts() {
		return this.miniFeasts;
	}
}
