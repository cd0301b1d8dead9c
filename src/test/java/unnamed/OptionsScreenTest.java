/*
 * Drives the options screen by clicks and key presses, and after each change reads the config file
 * from disk to prove it was saved. It also checks that Done and Escape return to the earlier
 * screen, that the bindings act in game through the listener's handleInput, and that the config
 * manager keeps a valid version 4 file but replaces an empty, broken or older one with the
 * defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OptionsScreenTest extends GameTest {
	/**
	 * The same file GameTest deletes before the game starts.
	 */
	private static final File CONFIG = new File("the5zigmod", "config.json");

	private static JsonObject configFile() throws IOException {
		return JsonParser.parseString(new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	private static void writeConfigFile(String json) throws IOException {
		Files.write(CONFIG.toPath(), json.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void togglesFlipTheirLabelAndTheConfigFile() throws Exception {
		mc.connect("play.example.org");
		mc.a(new The5zigModGuiOptionsShowHide(null));
		// Parallel to keys: clicking labels[i] must flip the config key keys[i].
		String[] labels = { "Show Coordinates: ", "Show FPS: ", "Show IP: ", "Show Players: ", "Show Potion Effects: ",
				"Show Equipped Items: ", "Show Invincible Time: ", "Show Server Stats: ", "Show Mod Labels: ", "Show Biome: ",
				"Show Time: ", "Show Ping: " };
		String[] keys = { "showCoords", "showFPS", "showIP", "showPlayers", "renderPotionEffects", "renderArmor",
				"showInvincibilityWearsOffTime", "showServerStats", "showModLabels", "showBiome", "showTime", "showPing" };
		for (int i = 0; i < labels.length; i++) {
			// The value is read before the click, so the check holds whatever the default is.
			boolean before = configFile().get(keys[i]).getAsBoolean();
			click(labels[i]);
			assertEquals(!before, configFile().get(keys[i]).getAsBoolean());
			// The label shows the new state: a setting that was ON now reads OFF.
			assertTrue(texts().contains(labels[i] + (before ? "OFF" : "ON")));
		}
	}

	@Test
	public void bindingsAreCapturedFromKeysAndClicks() throws Exception {
		mc.connect("play.example.org");
		mc.a(new The5zigModGuiOptionsShowHide(null));
		click("Coords-Save-Key: F4");
		// After a binding is clicked, the next key or click becomes that binding.
		assertTrue(texts().contains(">> Listening for input <<"));
		mc.keyPressed('k', Keyboard.KEY_K);
		assertTrue(texts().contains("Coords-Save-Key: K"));
		assertEquals(Keyboard.KEY_K, configFile().get("saveCoordsKey").getAsInt());

		click("Toggle Mod Key: F10");
		mc.mouseClicked(5, 5, 1);
		assertTrue(texts().contains("Toggle Mod Key: BUTTON1"));
		// A mouse binding clears the key to -1, which isBound treats as unset.
		assertEquals(-1, configFile().get("toggleGuiKey").getAsInt());
		assertEquals(1, configFile().get("toggleGuiMouse").getAsInt());

		click("Coords-Save-Key: K");
		// Escape while listening clears the binding to NONE (-1) and, unlike Escape elsewhere,
		// leaves the screen open.
		mc.keyPressed('\0', Keyboard.KEY_ESCAPE);
		assertTrue(texts().contains("Coords-Save-Key: NONE"));
		assertTrue(mc.m instanceof The5zigModGuiOptionsShowHide);
		assertEquals(-1, config().getSaveCoordsKey());
		assertEquals(-1, configFile().get("saveCoordsKey").getAsInt());

		click("Toggle Mod Key: BUTTON1");
		mc.keyPressed('\0', Keyboard.KEY_ESCAPE);
		assertTrue(texts().contains("Toggle Mod Key: NONE"));
		assertEquals(-1, configFile().get("toggleGuiMouse").getAsInt());
	}

	@Test
	public void doneAndEscapeReturnToTheScreenBefore() {
		bxf before = new The5zigModGuiOutdated();
		mc.a(new The5zigModGuiOptionsShowHide(before));
		click("Done");
		// Done brings back the very screen passed to the constructor.
		assertSame(before, mc.m);
		mc.a(new The5zigModGuiOptionsShowHide(before));
		mc.keyPressed('\0', Keyboard.KEY_ESCAPE);
		assertSame(before, mc.m);
	}

	@Test
	public void bindingsWorkInGame() throws Exception {
		mc.connect("play.example.org");
		// The default toggle key hides the title, shows a toast and saves showMod as false; a
		// second press shows the title again.
		mc.keyPressed('\0', config().getToggleGuiKey());
		List<String> texts = texts();
		assertFalse(texts.contains("The 5zig Mod v2.2"));
		assertTrue(texts.contains("Mod hidden"));
		assertFalse(configFile().get("showMod").getAsBoolean());
		mc.keyPressed('\0', config().getToggleGuiKey());
		assertTrue(texts().contains("The 5zig Mod v2.2"));

		config().setSaveCoordsKey(-1);
		// With the key unset, only mouse button 2 saves the coordinates.
		config().setSaveCoordsMouse(2);
		mc.mouseClicked(0, 0, 2);
		// handleInput floors the position, so 100.5 becomes 100 and -200.5 becomes -201.
		String saved = "[X] 100 [Z] -201";
		// The 16-character text is 96 px wide and is centred at 213 - 48 = 165.
		assertEquals(213 - saved.length() * 6 / 2, place(saved)[0]);
		assertTrue(texts().contains("X: 100 Z: -201"));
		Thread.sleep(3100);
		assertFalse(texts().contains("X: 100 Z: -201"));
	}

	@Test
	public void configFileIsCreatedLoadedOrReplaced() throws Exception {
		CONFIG.delete();
		new The5zigModConfigManager();
		// With no file, the manager writes one with version 4.
		assertEquals(4, configFile().get("version").getAsInt());

		writeConfigFile("{\"version\": 4, \"showFPS\": false}");
		// A valid version 4 file is loaded as it stands.
		assertFalse(new The5zigModConfigManager().getConfig().showFPS());

		// An empty file is replaced with the defaults and written again.
		writeConfigFile("");
		assertTrue(new The5zigModConfigManager().getConfig().showFPS());
		assertEquals(4, configFile().get("version").getAsInt());

		// Truncated JSON falls back to the defaults, and the file on disk is overwritten with
		// them.
		writeConfigFile("{\"version\": 4, \"showFPS\": false,");
		assertTrue(new The5zigModConfigManager().getConfig().showFPS());
		assertTrue(configFile().get("showFPS").getAsBoolean());

		// A version 3 file is not kept; the defaults replace it.
		writeConfigFile("{\"version\": 3, \"showFPS\": false}");
		assertTrue(new The5zigModConfigManager().getConfig().showFPS());
		assertTrue(configFile().get("showFPS").getAsBoolean());
	}
}
