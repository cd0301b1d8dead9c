package unnamed;

/**
 * Stand-in for the game's item stack: its damage and maximum damage.
 */
public class amj {
	private final int damage;
	private final int maxDamage;

	public amj(int damage, int maxDamage) {
		this.damage = damage;
		this.maxDamage = maxDamage;
	}

	public int h() {
		return this.damage;
	}

	public int j() {
		return this.maxDamage;
	}
}
