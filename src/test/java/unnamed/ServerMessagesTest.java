/*
 * Checks how server messages change the stats shown. It covers the custom server's kills, kit,
 * money and deaths rows, countdown timers, the hunger-games and capture-the-flag rows, messages
 * that must be ignored, and the screen an outdated message opens. Each test connects to a host,
 * feeds messages through send(), and then reads the drawn rows with texts().
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ServerMessagesTest extends GameTest {
	@Test
	public void customServerStats() {
		mc.connect("play.example.org");
		List<String> texts = texts();
		assertTrue(texts.contains("Your Server Stats"));
		// A stat row stays hidden until its first message arrives, as the deaths row shows again
		// later.
		assertFalse(texts.toString().contains("[Kills]"));
		send("kills 3");
		send("kit Archer");
		send("money 250");
		texts = texts();
		assertTrue(texts.contains("[Kills] 3"));
		assertTrue(texts.contains("[Kit] Archer"));
		assertTrue(texts.contains("[Money] 250"));
		assertFalse(texts.toString().contains("[Deaths]"));
		send("deaths 1");
		assertTrue(texts().contains("[Deaths] 1"));
	}

	@Test
	public void messagesThatDoNotApplyAreIgnored() {
		mc.connect("play.example.org");
		send("kills 3");
		// A payload on the channel named other must not count, so kills stays at 3.
		mc.getConnection().receive(new ji("other", "kills 9".getBytes(StandardCharsets.UTF_8)));
		// A non-numeric value, a missing value, an unknown stat and a start message must neither
		// change kills nor add a steals row.
		send("kills x");
		send("kills");
		send("steals 4");
		send("start");
		List<String> texts = texts();
		assertTrue(texts.contains("[Kills] 3"));
		assertFalse(texts.toString().contains("[Steals]"));
		// On the lobby host the same kills message shows no kills row at all.
		mc.connect("lobby.mcpvp.com");
		send("kills 2");
		assertFalse(texts().toString().contains("[Kills]"));
	}

	@Test
	public void timersCountDownAndEnd() throws Exception {
		mc.connect("play.example.org");
		// Timers are keyed by their first number. Setting id 2 twice keeps only the later label
		// and seconds, while id 1 counts down from 2.
		send("timer 1 2 Next round");
		send("timer 2 100 Other");
		send("timer 2 50 Replaced");
		List<String> texts = texts();
		assertTrue(texts.contains("[Next round] 2"));
		assertTrue(texts.contains("[Replaced] 50"));
		assertFalse(texts.toString().contains("[Other]"));
		send("canceltimer 2");
		assertFalse(texts().toString().contains("[Replaced]"));
		// 1100 ms and then 1000 ms more let the 2-second timer tick to 1 and then end. Once it
		// ends, it is also gone from the server's timer collection.
		Thread.sleep(1100);
		assertTrue(texts().contains("[Next round] 1"));
		Thread.sleep(1000);
		assertFalse(texts().toString().contains("[Next round]"));
		The5zigModServerCustom server = (The5zigModServerCustom) The5zigMod.getDataManager().getServer();
		assertTrue(server.getTimers().isEmpty());
	}

	@Test
	public void hungerGamesStats() throws Exception {
		mc.connect("eu1.hg.mcpvp.com");
		send("kit Archer");
		send("start");
		send("kills 2");
		send("killstreak 2");
		// Feast takes seconds, then x, y and z, so 300 shows as 5:00 after the coordinates. The
		// minifeast with 1 second is gone after 1100 ms, by which time the feast reads 4:59.
		send("feast 300 10 64 -20");
		send("minifeast 1 5 60 5");
		List<String> texts = texts();
		assertTrue(texts.contains("[Kit] Archer"));
		// The start message brings the invincibility line at 120 seconds and a time row starting
		// at 0:00.
		assertTrue(texts.contains("Invincibility wears off in 120 seconds"));
		assertTrue(texts.contains("[Time] 0:00"));
		assertTrue(texts.contains("[Kills] 2"));
		assertTrue(texts.contains("[Killstreak] 2"));
		assertTrue(texts.contains("[Feast] 10, 64, -20 - 5:00"));
		assertTrue(texts.contains("[Minifeast] 5, 60, 5"));
		Thread.sleep(1100);
		texts = texts();
		assertFalse(texts.toString().contains("[Minifeast]"));
		assertTrue(texts.contains("[Feast] 10, 64, -20 - 4:59"));
		// Turning this option off removes the invincibility line at once.
		config().setShowInvincibilityWearsOffTime(false);
		assertFalse(texts().toString().contains("Invincibility"));
		// A feast of 0 seconds shows its coordinates without a time.
		send("feast 0 10 64 -20");
		assertTrue(texts().contains("[Feast] 10, 64, -20"));
	}

	@Test
	public void captureTheFlagStats() {
		mc.connect("us1.ctf.mcpvp.com");
		assertFalse(texts().toString().contains("[Team]"));
		for (String message : new String[] { "team Red", "kit Soldier", "kills 4", "killstreak 2", "deaths 1", "steals 3",
				"captures 1", "recovers 2", "flag Taken" })
			send(message);
		List<String> texts = texts();
		assertTrue(texts.contains("Your CTF Stats"));
		assertTrue(texts.contains("[Team] Red"));
		assertTrue(texts.contains("[Class] Soldier"));
		// Kills and killstreak share one row, so 4 kills with a streak of 2 draw as "[Kills] 4
		// (2)". The kit shows under Class.
		assertTrue(texts.contains("[Kills] 4 (2)"));
		assertTrue(texts.contains("[Deaths] 1"));
		assertTrue(texts.contains("[Steals] 3"));
		assertTrue(texts.contains("[Captures] 1"));
		assertTrue(texts.contains("[Recovers] 2"));
		assertTrue(texts.contains("[Flag] Taken"));
	}

	@Test
	public void outdatedOpensAScreenEscapeDoesNotClose() {
		mc.connect("play.example.org");
		send("outdated");
		assertTrue(mc.m instanceof The5zigModGuiOutdated);
		// Escape closes a plain screen, but this one must stay open.
		mc.keyPressed('\0', Keyboard.KEY_ESCAPE);
		assertTrue(mc.m instanceof The5zigModGuiOutdated);
		assertTrue(texts().contains("Your mod version is no longer supported!"));
	}
}
