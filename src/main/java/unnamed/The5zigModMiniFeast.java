package unnamed;

/**
 * A minifeast of a Hunger Games server, shown until its time is over.
 */
public class The5zigModMiniFeast extends The5zigModFeast {
	public The5zigModMiniFeast(int seconds, int x, int y, int z) {
		super(seconds, x, y, z);
	}

	public boolean isOver() {
		return this.getRemainingTime() == null;
	}
}
