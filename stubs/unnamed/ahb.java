package unnamed;

/**
 * Stand-in for the player's armour slots, 0 boots to 3 helmet.
 */
public class ahb {
	public amj[] a = new amj[4];

	/** The armour in a slot, null when empty. */
	public amj e(int slot) {
		return this.a[slot];
	}
}
