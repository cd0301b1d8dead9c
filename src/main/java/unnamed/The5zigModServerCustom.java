package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Any other server, with the stats it sends on the mod's channel. -1 is a number not sent.
 */
public class The5zigModServerCustom extends The5zigModServer {
	private String kit;
	private int kills = -1;
	private int deaths = -1;
	private int killstreak = -1;
	private int money = -1;
	/**
	 * Kept in the order added; a replaced timer moves to the end.
	 */
	private List<Timer> timers = new ArrayList<Timer>();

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

	public int getDeaths() {
		return this.deaths;
	}

	public void setDeaths(int deaths) {
		this.deaths = deaths;
	}

	public int getKillstreak() {
		return this.killstreak;
	}

	public void setKillstreak(int killstreak) {
		this.killstreak = killstreak;
	}

	public int getMoney() {
		return this.money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public List<Timer> getTimers() {
		return this.timers;
	}

	/**
	 * Adds a timer in place of the one with its id.
	 */
	public void addTimer(Timer timer) {
		// Cancelling first keeps at most one timer per id.
		this.cancelTimer(timer.getId());
		this.timers.add(timer);
	}

	public void cancelTimer(int id) {
		Iterator<Timer> it = this.timers.iterator();
		while (it.hasNext()) {
			// Removal goes through the iterator, so the loop can remove while it walks the list.
			if (it.next().getId() == id)
				it.remove();
		}
	}
}
