package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for the game's play handler, which handles the server's packets on the game thread.
 */
public class cee {
	private final bsu game;
	private final GameProfile profile;
	private final List<GameProfile> players = new ArrayList<GameProfile>();

	public cee(bsu mc, bxf previousScreen, gr connection, GameProfile profile) {
		this.game = mc;
		this.profile = profile;
	}

	/** A custom payload packet: the game uses none of its channels in the stand-in. */
	public void a(ji packet) {
	}

	/** The join-game packet: the world and the player are set up, the player is in the tab list. */
	public void a(jw packet) {
		this.game.f = new bdb();
		this.game.h = new cio();
		this.players.add(this.profile);
		this.game.a(null);
	}

	/** The tab list. */
	public Collection<GameProfile> d() {
		return this.players;
	}
}
