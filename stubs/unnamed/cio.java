package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the game's player, which is also the camera entity: plain state with start values.
 */
public class cio {
	/** x and z. */
	public double s = 100.5D;
	public double u = -200.5D;
	/** Yaw in degrees. */
	public float y = 0.0F;
	/** The armour slots. */
	public ahb bg = new ahb();
	public amj itemInUse;
	public Collection<wq> effects = new ArrayList<wq>();
	private final aug box = new aug(64.0D);

	public cio() {
		this.bg.a[3] = new amj(100, 363);
		this.bg.a[2] = new amj(0, 528);
		this.effects.add(new wq("potion.moveSpeed", 3600, 1));
	}

	/** The bounding box, whose b is the feet's y. */
	public aug aQ() {
		return this.box;
	}

	/** The active potion effects. */
	public Collection<wq> bk() {
		return this.effects;
	}

	/** The item in use, null for none. */
	public amj bz() {
		return this.itemInUse;
	}
}
