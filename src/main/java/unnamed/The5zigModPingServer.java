package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Measures the ping of the current server: the time to open a TCP connection to it, off the game
 * thread, one measurement at a time and a few seconds apart.
 */
public class The5zigModPingServer {
	private static final long INTERVAL = 5000L;

	/**
	 * Written by the ping thread and read by the game thread, hence volatile.
	 */
	private volatile int ms = -1;
	private volatile boolean running;
	private volatile The5zigModServer server;
	private long lastPing;

	/**
	 * Called every frame; starts a measurement when one is due.
	 */
	public void checkPing() {
		final The5zigModServer server = The5zigMod.getDataManager().getServer();
		// A new server starts without a result and is measured at once.
		if (server != this.server) {
			this.server = server;
			this.ms = -1;
			this.lastPing = 0L;
		}
		// While a measurement runs, a new server waits for it to end before its own starts.
		if (server == null || this.running || System.currentTimeMillis() - this.lastPing < INTERVAL)
			return;
		this.running = true;
		// The interval counts from the start of a measurement, not its end.
		this.lastPing = System.currentTimeMillis();
		Thread thread = new Thread("The5zigMod ping") {
			@Override
			public void run() {
				int result = -1;
				long start = System.currentTimeMillis();
				try (Socket socket = new Socket()) {
					// The connect waits at most one interval.
					socket.connect(new InetSocketAddress(server.getHost(), server.getPort()), (int) INTERVAL);
					result = (int) (System.currentTimeMillis() - start);
				} catch (IOException e) {
					// no answer: -1
				}
				// A result for a server left in the meantime is dropped, so it never shows for the
				// new one.
				if (server == The5zigModPingServer.this.server)
					The5zigModPingServer.this.ms = result;
				The5zigModPingServer.this.running = false;
			}
		};
		// A daemon thread, so a hanging connect never keeps the game from exiting.
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * The last result in ms, -1 before the first success and after a failure.
	 */
	public int getMs() {
		return this.ms;
	}
}
