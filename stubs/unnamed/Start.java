package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.lwjgl.opengl.Display;

/**
 * The start, an example that plays the game's part: it opens the game stand-in, which loads the
 * mod, connects to a server (first argument, default 127.0.0.1:25565) and opens the mod screen
 * named by the second argument (showhide, raid, sabotage), as the game's menus would. Each line on
 * standard input is a message from the server on the mod's channel. It draws frames until standard
 * input closes, and prints the text of each frame that differs from the last, a line per string
 * with its place on screen.
 */
public class Start {
	public static void main(String[] args) throws Exception {
		final bsu mc = new bsu(new File("."));
		mc.connect(args.length > 0 ? args[0] : "127.0.0.1:25565");
		String screen = args.length > 1 ? args[1] : "";
		if (screen.equals("showhide"))
			mc.a(new The5zigModGuiOptionsShowHide(null));
		else if (screen.equals("raid"))
			mc.a(new The5zigModGuiRaidServersEU());
		else if (screen.equals("sabotage"))
			mc.a(new The5zigModGuiSabotageServersUS());

		final AtomicBoolean open = new AtomicBoolean(true);
		Thread server = new Thread() {
			@Override
			public void run() {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
				try {
					String line;
					while ((line = in.readLine()) != null)
						mc.getConnection().receive(new ji("the5zigmod", line.getBytes(StandardCharsets.UTF_8)));
				} catch (IOException e) {
					e.printStackTrace();
				}
				open.set(false);
			}
		};
		server.setDaemon(true);
		server.start();

		List<String> last = null;
		boolean closing = false;
		// One more frame after standard input closes, so that its last messages are drawn.
		while (!closing) {
			closing = !open.get();
			List<String> text = mc.frame();
			if (!text.equals(last)) {
				System.out.println("-- frame");
				for (String line : text)
					System.out.println(line);
				last = text;
			}
			Display.sync(60);
		}
		Display.destroy();
	}
}
