/*
 * Checks the overlay rows, their places on a 427 by 240 GUI, and the brightness label and toast,
 * by reading the strings one frame draws. Each test changes the config in memory, and GameTest
 * resets it to the defaults before the next test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class HudTest extends GameTest {
	@Before
	public void joinWorld() {
		// Each test starts connected to a local address on port 1, so that a server is current.
		mc.connect("127.0.0.1:1");
	}

	@Test
	public void drawsTheHudRows() {
		mc.h.itemInUse = new amj(10, 384);
		// The expected FPS is the first word of mc.A, so the test matches whatever rate the game
		// reports.
		String fps = mc.A.split(" ")[0];
		List<String> texts = texts();
		assertTrue(texts.contains("The 5zig Mod v2.2"));
		assertTrue(texts.contains("[FPS] " + fps));
		assertTrue(texts.contains("[X] 100.5"));
		assertTrue(texts.contains("[Y] 64.0"));
		assertTrue(texts.contains("[Z] -200.5"));
		assertTrue(texts.contains("[F] 0.0 [Z+]"));
		// The biome row is off in the default config.
		assertFalse(texts.toString().contains("[Biome]"));
		assertTrue(texts.contains("Armor HUD"));
		// The expected 374/384 matches the stack above: 384 - 10 = 374, out of 384.
		assertTrue(texts.contains("374/384"));
		assertTrue(texts.contains("263/363"));
		assertTrue(texts.contains("528/528"));
		assertTrue(texts.contains("Active potion effects"));
		assertTrue(texts.contains("Speed 2 - 3:00"));
	}

	@Test
	public void facingFollowsTheYaw() {
		mc.h.y = 90.0F;
		assertTrue(texts().contains("[F] 1.0 [X-]"));
		mc.h.y = -90.0F;
		// A yaw of -90 shows 3.0, not -1.0, so the facing wraps around.
		assertTrue(texts().contains("[F] 3.0 [X+]"));
		mc.h.y = 180.0F;
		assertTrue(texts().contains("[F] 2.0 [Z-]"));
	}

	@Test
	public void optionalRowsAndCoordinateStyle() {
		config().setShowBiome(true);
		config().setShowTime(true);
		config().setCoordStyle(The5zigModConfig.CoordStyle.SIDE_BY_SIDE);
		List<String> texts = texts();
		assertTrue(texts.contains("[Biome] Plains"));
		assertTrue(texts.toString().contains("[Time] "));
		assertTrue(texts.contains("[X/Y/Z] 100.5/64.0/-200.5"));
		// Side-by-side style replaces the separate X, Y and Z rows.
		assertFalse(texts.contains("[X] 100.5"));
		config().setRenderArmor(false);
		config().setRenderPotionEffects(false);
		config().setShowModLabels(false);
		texts = texts();
		assertFalse(texts.contains("Armor HUD"));
		assertFalse(texts.contains("263/363"));
		assertFalse(texts.contains("Speed 2 - 3:00"));
	}

	@Test
	public void groupsStandWhereTheirLocationsPutThem() {
		// The GUI is 427 by 240; strings are 6 px a character.
		assertArrayEquals(new int[] { 2, 2 }, place("The 5zig Mod"));
		// The right edge is 2 px from the border: 427 - 2 - 54 = 371.
		assertArrayEquals(new int[] { 427 - 2 - 9 * 6, 2 }, place("Armor HUD"));
		// x = 427 - 4 - 16 - 42 = 365; y = 2 + 12 + 4 = 18, below the heading.
		assertArrayEquals(new int[] { 427 - 4 - 16 - 7 * 6, 2 + 12 + 4 }, place("263/363"));
		// centred: a 12 px heading and a 10 px row
		assertArrayEquals(new int[] { 2, 120 - 11 }, place("Active potion effects"));
		config().setPotionEffectLocation(The5zigModConfig.Location.BOTTOM_LEFT);
		// 240 - 2 - 10 = 228 puts the single row 2 px above the bottom.
		assertArrayEquals(new int[] { 2, 240 - 2 - 10 }, place("Speed 2"));
		config().setModLocation(The5zigModConfig.Location.CENTER_RIGHT);
		// The 17-character title ends 2 px from the right edge.
		assertEquals(427 - 2, place("The 5zig Mod")[0] + 17 * 6);

		config().setScale(2.0F);
		The5zigMod.getRenderer().updateScale();
		// Scale 2 halves the GUI to 213 by 120, and places come back doubled: 2 * (213 - 56) =
		// 314, and y is 2 * 2 = 4.
		assertArrayEquals(new int[] { 2 * (213 - 2 - 9 * 6), 4 }, place("Armor HUD"));
		assertEquals(2 * (120 - 2 - 10), place("Speed 2")[1]);
	}

	@Test
	public void brightnessLabel() {
		mc.t.a(btr.d, 0.0F);
		assertEquals("Brightness: Moody", mc.t.c(btr.d));
		mc.t.a(btr.d, 10.0F);
		assertEquals("Brightness: Bright", mc.t.c(btr.d));
		mc.t.a(btr.d, 2.5F);
		// Between the ends, the value shows as a percent: 2.5 becomes +250%.
		assertEquals("Brightness: +250%", mc.t.c(btr.d));
	}

	@Test
	public void toastShowsForThreeSeconds() throws Exception {
		CustomGuiAchievement toast = The5zigMod.getGuiAchievement();
		toast.sendAchievement("Title", "Text");
		List<String> texts = texts();
		assertTrue(texts.contains("Title"));
		assertTrue(texts.contains("Text"));
		// cancel removes the toast at once, before its time runs out.
		toast.cancel();
		assertFalse(texts().contains("Title"));

		toast.sendAchievement("Title", "Text");
		// The sleeps of 2.5 s and then 0.6 s more bracket the toast's three-second life.
		Thread.sleep(2500);
		assertTrue(texts().contains("Title"));
		Thread.sleep(600);
		assertFalse(texts().contains("Title"));
	}
}
