package unnamed;

/**
 * A countdown that a custom server sends, shown under its name.
 */
public class Timer {
	private int id;
	private String name;
	private long end;

	public Timer(int id, int seconds, String name) {
		this.id = id;
		this.name = name;
		this.end = System.currentTimeMillis() + seconds * 1000L;
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * The seconds left.
	 */
	public String getSecondString() {
		return String.valueOf(this.getSeconds());
	}

	public boolean isOver() {
		return this.getSeconds() <= 0;
	}

	private long getSeconds() {
		// Rounds up like the feast time, so a fresh 60 s timer shows 60, not 59. Once the end
		// passes, it stays at 0.
		return Math.max(0L, (this.end - System.currentTimeMillis() + 999L) / 1000L);
	}
}
