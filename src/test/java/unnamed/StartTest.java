/*
 * Runs main with standard input holding one kills message, then searches the printed frames for
 * the title, FPS, position, facing and IP rows and for that message's kills row.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class StartTest {
	@Test
	public void startPrintsTheHudOfTheRunningMod() throws Exception {
		// The config file is deleted so main starts with no saved config.
		new File("the5zigmod", "config.json").delete();
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard input and output are swapped for buffers and restored in finally. main returns
		// once the single line is read and input ends, and what it printed can then be searched.
		System.setIn(new ByteArrayInputStream("kills 3\n".getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Start.main(new String[] { "127.0.0.1:25565" });
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
		assertTrue(text, text.contains("2 2 The 5zig Mod v2.2\n"));
		// (?s) lets .* cross line breaks, so the FPS row can be anywhere in the output.
		assertTrue(text, text.matches("(?s).*\\[FPS\\] \\d+\n.*"));
		assertTrue(text, text.contains("[X] 100.5\n"));
		assertTrue(text, text.contains("[F] 0.0 [Z+]\n"));
		assertTrue(text, text.contains("[IP] 127.0.0.1\n"));
		assertTrue(text, text.contains("[Kills] 3\n"));
	}
}
