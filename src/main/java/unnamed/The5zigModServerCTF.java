/*
 * Holds a Capture the Flag game's stats, which the listener's handleCTF sets from the server's
 * channel messages. The numbers start at 0 and the kit starts null until a message sets them.
 */
package unnamed;

/**
 * A Capture the Flag server of the MCPVP network, with the player's stats of the game.
 */
public class The5zigModServerCTF extends The5zigModServerMCPVP {
	/**
	 * This object is never null and is never replaced, so handleCTF can set the team name and the
	 * flag in any order.
	 */
	private The5zigModCTFTeam playerTeam = new The5zigModCTFTeam();
	private String kit;
	private int kills;
	private int killstreak;
	private int deaths;
	private int steals;
	private int captures;
	private int recovers;

	/**
	 * The player's team, null until the server names it.
	 */
	public The5zigModCTFTeam getTeam() {
		// The flag may be set while the name is still unset; this getter still returns null then,
		// because only the name decides.
		return this.playerTeam.getName() == null ? null : this.playerTeam;
	}

	public The5zigModCTFTeam getPlayerTeam() {
		return this.playerTeam;
	}

	public String getKit() {
		return this.kit;
	}

	public void setKit(String kit) {
		this.kit = kit;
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

	public int getDeaths() {
		return this.deaths;
	}

	public void setDeaths(int deaths) {
		this.deaths = deaths;
	}

	public int getSteals() {
		return this.steals;
	}

	public void setSteals(int steals) {
		this.steals = steals;
	}

	public int getCaptures() {
		return this.captures;
	}

	public void setCaptures(int captures) {
		this.captures = captures;
	}

	public int getRecovers() {
		return this.recovers;
	}

	public void setRecovers(int recovers) {
		this.recovers = recovers;
	}
}
