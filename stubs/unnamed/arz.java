package unnamed;

/**
 * Stand-in for the game's biome source: one biome.
 */
public class arz {
	public arm biome = new arm("Plains");
}
