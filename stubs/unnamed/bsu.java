package unnamed;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for the game (the Minecraft 1.8 client), not the game itself: a real LWJGL window, the
 * parts of the game that the mod reads or replaces, a game loop and the connect path. The members
 * the mod calls keep the game's short names; the rest serve the start and the tests.
 */
public class bsu {
	private static bsu instance;

	/** Window width and height in pixels. */
	public int d = 854;
	public int e = 480;
	/** The game folder. */
	public File v;
	/** The font renderer. */
	public bty k = new bty();
	/** The game settings. */
	public bto t;
	/** The in-game HUD, drawn each frame while in a world. */
	public btz q = new btz(this);
	/** The toast window, drawn each frame. */
	public bxt p = new bxt(this);
	/** The debug text, which starts with the frames drawn in the last second. */
	public String A = "0 fps";
	/** The world and the player, null while in no world. */
	public bdb f;
	public cio h;
	/** The open screen, null for none. */
	public bxf m;
	private final cqh itemRenderer = new cqh();
	private final cln textureManager = new cln();
	private final GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
	private String address;
	private volatile gr connection;
	private cee netHandler;
	private int frames;
	private long secondStarted = I();

	public bsu(File gameDir) throws LWJGLException {
		instance = this;
		this.v = gameDir;
		Display.setDisplayMode(new DisplayMode(this.d, this.e));
		Display.create();
		this.t = new bto(this, gameDir);
		// Loading the mod's main class runs its start-up: the jar mod's hook at this point.
		The5zigMod.getVars();
	}

	/** The running game. */
	public static bsu z() {
		return instance;
	}

	/** The game's clock in ms. */
	public static long I() {
		return Sys.getTime() * 1000L / Sys.getTimerResolution();
	}

	/** The camera entity: the player. */
	public cio aa() {
		return this.h;
	}

	public cqh af() {
		return this.itemRenderer;
	}

	public cln N() {
		return this.textureManager;
	}

	/** The play handler of the server the game is on, null when on none. */
	public cee u() {
		return this.netHandler;
	}

	/** The address the game connected to, as typed: host[:port]. */
	public String P() {
		return this.address;
	}

	/** Opens a screen at the GUI scale, or with null closes the open one. */
	public void a(bxf screen) {
		this.m = screen;
		if (screen != null) {
			buf resolution = new buf(this, this.d, this.e);
			screen.a(this, resolution.a(), resolution.b());
		}
	}

	/**
	 * The connect path. The jar mod's hook makes the play handler the mod's own; the server
	 * answers the login with the join-game packet.
	 */
	public void connect(String address) {
		this.address = address;
		this.connection = new gr();
		this.netHandler = new CustomNetHandlerPlayClient(this, this.m, this.connection, this.profile);
		this.netHandler.a(new jw());
	}

	/** The connection to the server, through which its packets arrive; null when on none. */
	public gr getConnection() {
		return this.connection;
	}

	/** A key press: to the open screen, else, in a world, to the mod's input hook. */
	public void keyPressed(char typedChar, int keyCode) {
		if (this.m != null)
			this.m.a(typedChar, keyCode);
		else if (this.f != null)
			The5zigMod.getListener().handleInput(keyCode, -1);
	}

	/** A mouse click at GUI coordinates: to the open screen, else, in a world, to the mod's hook. */
	public void mouseClicked(int x, int y, int button) {
		if (this.m != null)
			this.m.a(x, y, button);
		else if (this.f != null)
			The5zigMod.getListener().handleInput(-1, button);
	}

	/**
	 * One frame: the server's packets, the input, then the HUD, the open screen and the toast.
	 * Returns the text the frame drew, a line per string: "x y text" at GUI coordinates.
	 */
	public List<String> frame() {
		if (this.connection != null)
			this.connection.handle(this.netHandler);
		buf resolution = new buf(this, this.d, this.e);
		while (Keyboard.next()) {
			if (Keyboard.getEventKeyState())
				this.keyPressed(Keyboard.getEventCharacter(), Keyboard.getEventKey());
		}
		while (Mouse.next()) {
			int x = Mouse.getEventX() * resolution.a() / this.d;
			int y = resolution.b() - Mouse.getEventY() * resolution.b() / this.e - 1;
			if (Mouse.getEventButtonState())
				this.mouseClicked(x, y, Mouse.getEventButton());
			else if (Mouse.getEventDWheel() != 0 && this.m != null)
				this.m.d(Mouse.getEventDWheel());
		}
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, resolution.a(), resolution.b(), 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		if (this.f != null)
			this.q.a(0.0F);
		if (this.m != null)
			this.m.a(Mouse.getX() * resolution.a() / this.d, resolution.b() - Mouse.getY() * resolution.b() / this.e - 1, 0.0F);
		this.p.a();
		Display.update();
		this.frames++;
		if (I() - this.secondStarted >= 1000L) {
			this.A = this.frames + " fps";
			this.frames = 0;
			this.secondStarted = I();
		}
		return this.k.frame();
	}
}
