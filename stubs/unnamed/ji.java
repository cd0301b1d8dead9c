package unnamed;

/**
 * Stand-in for the game's custom payload packet: a channel and its data.
 */
public class ji {
	private final String channel;
	private final byte[] data;

	public ji(String channel, byte[] data) {
		this.channel = channel;
		this.data = data;
	}

	public String a() {
		return this.channel;
	}

	public byte[] b() {
		return this.data;
	}
}
