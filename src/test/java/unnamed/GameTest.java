package unnamed;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the game stand-in, which loads the mod, once for a test class (each runs in its own JVM),
 * on a fresh config file.
 */
public abstract class GameTest {
	protected static bsu mc;

	@BeforeClass
	public static void startGame() throws Exception {
		// Each class's game starts on a fresh config file, without settings left by an earlier
		// run.
		new File("the5zigmod", "config.json").delete();
		mc = new bsu(new File("."));
	}

	@Before
	public void defaultConfig() throws Exception {
		// Tests change the config, so each test starts again from the defaults and their scale.
		The5zigMod.getConfigManager().createDefaultConfig();
		The5zigMod.getRenderer().updateScale();
	}

	protected static The5zigModConfig config() {
		return The5zigMod.getConfigManager().getConfig();
	}

	/** The strings a frame draws, without their places. */
	protected static List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (String line : mc.frame())
			texts.add(line.split(" ", 3)[2]);
		return texts;
	}

	/** The place {x, y} of the first string of a frame that starts with text, null for none. */
	protected static int[] place(String text) {
		for (String line : mc.frame()) {
			String[] parts = line.split(" ", 3);
			if (parts[2].startsWith(text))
				return new int[] { Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) };
		}
		return null;
	}

	/** Clicks on the string of the open screen that starts with text, such as a button's label. */
	protected static void click(String text) {
		int[] place = place(text);
		assertNotNull(text, place);
		// One pixel in from the string's corner, so the click lands inside it.
		mc.mouseClicked(place[0] + 1, place[1] + 1, 0);
	}

	/** A message from the server on the mod's channel, handled in the next frame. */
	protected static void send(String message) {
		mc.getConnection().receive(new ji("the5zigmod", message.getBytes(StandardCharsets.UTF_8)));
		// This frame handles the message before the test looks at the result.
		mc.frame();
	}
}
