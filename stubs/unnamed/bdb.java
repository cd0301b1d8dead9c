package unnamed;

/**
 * Stand-in for the game's client world: one chunk and one biome everywhere.
 */
public class bdb {
	private final bfh chunk = new bfh();
	private final arz biomes = new arz();

	/** The chunk at a position. */
	public bfh f(dt pos) {
		return this.chunk;
	}

	/** The biome source. */
	public arz v() {
		return this.biomes;
	}
}
