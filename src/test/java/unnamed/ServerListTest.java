/*
 * Checks the server list screens against a fixed list that is written before any test and named by
 * a system property. It covers region filtering, the sort orders, joining the selected row, and
 * the message shown when the list cannot be fetched. rows() cuts the drawn text down to server
 * names in screen order, so each assertion compares names only.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerListTest extends GameTest {
	@BeforeClass
	public static void writeServerList() throws Exception {
		File list = new File("servers.json");
		// The ten entries test the filters. raid3 is offline and raid4 is not accepting players,
		// hg1 has another type and raid1.us another region, so the EU raid list keeps two entries.
		// The four sabotage entries differ in seconds and players so that only one order fits.
		Files.write(list.toPath(), ("["
				+ server("raid2.eu.mcpvp.com", "raid.mcpvp.com", "EU", true, true, 10, 0) + ","
				+ server("raid1.eu.mcpvp.com", "raid.mcpvp.com", "EU", true, true, 20, 0) + ","
				+ server("raid3.eu.mcpvp.com", "raid.mcpvp.com", "EU", false, true, 0, 0) + ","
				+ server("raid4.eu.mcpvp.com", "raid.mcpvp.com", "EU", true, false, 50, 0) + ","
				+ server("hg1.eu.mcpvp.com", "hg.mcpvp.com", "EU", true, true, 5, 0) + ","
				+ server("raid1.us.mcpvp.com", "raid.mcpvp.com", "US", true, true, 30, 0) + ","
				+ server("sab1.us.mcpvp.com", "mc-sabotage.com", "US", true, true, 4, 9999) + ","
				+ server("sab2.us.mcpvp.com", "mc-sabotage.com", "US", true, true, 2, 60) + ","
				+ server("sab3.us.mcpvp.com", "mc-sabotage.com", "US", true, true, 8, 60) + ","
				+ server("sab4.us.mcpvp.com", "mc-sabotage.com", "US", true, true, 9, 9999) + "]")
				.getBytes(StandardCharsets.UTF_8));
		// The list screens read this property, so the list comes from the local file.
		System.setProperty(The5zigModMCPVPServersScroll.SERVER_LIST, list.toURI().toString());
	}

	private static String server(String ip, String type, String region, boolean online, boolean accepting, int players,
			int seconds) {
		return String.format("{\"ip\":\"%s\",\"serverType\":\"%s\",\"region\":\"%s\",\"online\":%b,"
				+ "\"acceptingPlayers\":%b,\"players\":%d,\"seconds\":%d}", ip, type, region, online, accepting, players, seconds);
	}

	/** The servers the open list shows, in order. */
	private static List<String> rows() {
		List<String> rows = new ArrayList<String>();
		// Once joined, the IP row also ends with the host, so it is left out.
		for (String text : texts())
			if (text.endsWith(".mcpvp.com") && !text.startsWith("[IP]"))
				rows.add(text);
		return rows;
	}

	@Test
	public void raidListsFilterByRegionAndSortByIp() {
		mc.a(new The5zigModGuiRaidServersEU());
		assertTrue(texts().contains("Select a Raid Server"));
		// raid1 has 20 players and raid2 has 10, and raid1 still comes first, so the order follows
		// the address, not the player count.
		assertEquals(Arrays.asList("raid1.eu.mcpvp.com", "raid2.eu.mcpvp.com"), rows());
		click("US");
		assertTrue(mc.m instanceof The5zigModGuiRaidServersUS);
		assertEquals(Arrays.asList("raid1.us.mcpvp.com"), rows());
	}

	@Test
	public void sabotageListSortsBySecondsThenPlayers() {
		mc.a(new The5zigModGuiSabotageServersUS());
		// sab2 and sab3 share 60 seconds and sab1 and sab4 share 9999. Fewer seconds come first,
		// and within a tie more players come first: sab3 (8) before sab2 (2), and sab4 (9) before
		// sab1 (4).
		assertEquals(Arrays.asList("sab3.us.mcpvp.com", "sab2.us.mcpvp.com", "sab4.us.mcpvp.com",
				"sab1.us.mcpvp.com"), rows());
	}

	@Test
	public void joinConnectsToTheSelectedServer() {
		mc.a(new The5zigModGuiRaidServersEU());
		// Join with no row selected leaves the screen open. After raid2 is picked, Join closes the
		// screen and connects to that address.
		click("Join");
		assertTrue(mc.m instanceof The5zigModGuiRaidServersEU);
		click("raid2.eu.mcpvp.com");
		click("Join");
		assertNull(mc.m);
		assertEquals("raid2.eu.mcpvp.com", mc.P());
		assertTrue(texts().contains("[IP] raid2.eu.mcpvp.com"));
	}

	@Test
	public void listThatCannotBeFetched() {
		String address = System.getProperty(The5zigModMCPVPServersScroll.SERVER_LIST);
		// A file that does not exist makes the fetch fail. The finally block restores the old
		// property so later tests read the fixed list again.
		System.setProperty(The5zigModMCPVPServersScroll.SERVER_LIST, new File("missing.json").toURI().toString());
		try {
			mc.a(new The5zigModGuiSabotageServersUS());
			assertTrue(texts().contains("Could not load the server list!"));
			click("Back");
			assertNull(mc.m);
		} finally {
			System.setProperty(The5zigModMCPVPServersScroll.SERVER_LIST, address);
		}
	}
}
