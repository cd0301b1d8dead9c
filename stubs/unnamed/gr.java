package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the game's connection: packets the server sends wait here, from any thread, until
 * the game thread hands them to the play handler.
 */
public class gr {
	private final Queue<ji> received = new ConcurrentLinkedQueue<ji>();

	/** A packet from the server. */
	public void receive(ji packet) {
		this.received.add(packet);
	}

	void handle(cee handler) {
		ji packet;
		while ((packet = this.received.poll()) != null)
			handler.a(packet);
	}
}
