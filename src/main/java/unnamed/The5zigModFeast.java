package unnamed;

/**
 * A feast of a Hunger Games server: where it is and when it spawns.
 */
public class The5zigModFeast {
	private String coordinates;
	private long time;

	public The5zigModFeast(int seconds, int x, int y, int z) {
		this.coordinates = x + ", " + y + ", " + z;
		// The product is a long, so a large count of seconds cannot overflow an int. For example,
		// 90 s from now is now + 90000 ms.
		this.time = System.currentTimeMillis() + seconds * 1000L;
	}

	public String getCoordinates() {
		return this.coordinates;
	}

	/**
	 * The time left as m:ss, null once the time has come.
	 */
	public String getRemainingTime() {
		// Adding 999 rounds up to whole seconds. With 1500 ms left this gives 2, shown as "0:02".
		// With -500 ms left it gives 0, so the result is null.
		long seconds = (this.time - System.currentTimeMillis() + 999L) / 1000L;
		if (seconds <= 0)
			return null;
		return String.format("%d:%02d", seconds / 60, seconds % 60);
	}
}
