/*
 * Checks what a connect shows: the address row, the player count taken from the tab list, a ping
 * row, which server class each host maps to, and that the last server is written to the config
 * file and read back. Each test calls mc.connect and then reads the drawn rows through texts().
 * Only the ping row is polled with awaitRow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class ServerJoinTest extends GameTest {
	/** The first row within 5 s that matches the pattern, as drawn; null for none. */
	private static String awaitRow(String pattern) throws Exception {
		// The deadline is fixed once, and each pass re-reads texts() and then sleeps 20 ms.
		// String.matches must match the whole row, not just a part of it.
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			for (String row : texts())
				if (row.matches(pattern))
					return row;
			Thread.sleep(20);
		}
		return null;
	}

	@Test
	public void showsIpPlayersAndPing() throws Exception {
		// Port 0 lets the system choose a free port, so the expected IP row carries a port of its
		// own. The try block closes the socket at the end.
		try (ServerSocket server = new ServerSocket(0)) {
			mc.connect("127.0.0.1:" + server.getLocalPort());
			List<String> texts = texts();
			assertTrue(texts.contains("[IP] 127.0.0.1:" + server.getLocalPort()));
			assertTrue(texts.contains("[Players] 1"));
			assertNotNull(awaitRow("\\[Ping\\] \\d+"));
			// A second profile in the play handler's tab list raises the players row from 1 to 2
			// without a new connect.
			mc.u().d().add(new GameProfile(UUID.randomUUID(), "Other"));
			assertTrue(texts().contains("[Players] 2"));
		}
	}

	@Test
	public void defaultPortAndNoAnswer() throws Exception {
		mc.connect("127.0.0.1");
		assertTrue(texts().contains("[IP] 127.0.0.1"));
		Thread.sleep(500);
		assertEquals("[Ping] Pinging...", awaitRow("\\[Ping\\] .*"));
	}

	@Test
	public void serverKindFollowsTheHost() {
		String[] hosts = { "eu1.hg2.mcpvp.com", "eu1.hg.mcpvp.com", "us1.ctf.mcpvp.com", "lobby.mcpvp.com", "play.example.org" };
		Class<?>[] kinds = { The5zigModServerHG2.class, The5zigModServerHG.class, The5zigModServerCTF.class,
				The5zigModServerMCPVP.class, The5zigModServerCustom.class };
		// hosts[i] pairs with kinds[i]. After each connect, both the current server and the
		// config's last server must have that class, so eu1.hg2 must not be taken for eu1.hg.
		for (int i = 0; i < hosts.length; i++) {
			mc.connect(hosts[i]);
			assertEquals(kinds[i], The5zigMod.getDataManager().getServer().getClass());
			assertEquals(kinds[i], config().getLastServer().getClass());
		}
	}

	@Test
	public void lastServerIsKeptInTheConfigFile() throws Exception {
		mc.connect("eu1.hg.mcpvp.com");
		assertTrue(texts().contains("Your HG Stats"));
		// The file is read as raw text to show the write reached disk. A new config manager then
		// loads it; the address had no port, so 25565 is expected.
		String json = new String(Files.readAllBytes(new File("the5zigmod", "config.json").toPath()), StandardCharsets.UTF_8);
		assertTrue(json.contains("\"lastServerhg\""));
		The5zigModServer last = new The5zigModConfigManager().getConfig().getLastServer();
		assertEquals(The5zigModServerHG.class, last.getClass());
		assertEquals("eu1.hg.mcpvp.com", last.getHost());
		assertEquals(25565, last.getPort());
	}
}
