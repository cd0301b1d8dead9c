package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the game's translation, from a small lang file; an unknown key translates to
 * itself.
 */
public class bnq {
	private static final Properties lang = new Properties();

	static {
		try (Reader reader = new InputStreamReader(bnq.class.getResourceAsStream("/assets/minecraft/lang/en_US.lang"),
				StandardCharsets.UTF_8)) {
			lang.load(reader);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String a(String key) {
		return lang.getProperty(key, key);
	}
}
