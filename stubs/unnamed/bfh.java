package unnamed;

/**
 * Stand-in for the game's chunk.
 */
public class bfh {
	/** The biome at a position, from the world's biome source. */
	public arm a(dt pos, arz biomes) {
		return biomes.biome;
	}
}
