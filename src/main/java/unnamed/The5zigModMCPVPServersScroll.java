/*
 * Builds a scrolling server list screen. Each initGui call resets the screen's state, reads a JSON
 * array from the address in a system property, and hands every entry to the subclass's addServers
 * and then sort. The draw, click and wheel handlers then share scroll and selected, which are
 * indexes into servers. Any failure while reading leaves an error message on the screen, and the
 * Join and Back buttons are still added.
 */
package unnamed;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;

/**
 * A scrolling list of MCPVP servers under a title, fetched when the screen is built. A click
 * selects a row; Join connects the game to it and Back closes the screen. The subclasses choose
 * and order the servers, and put their buttons in the left half of the bottom row.
 */
public abstract class The5zigModMCPVPServersScroll extends The5zigModGuiOptions {
	/**
	 * The setting that names where the server list is read from.
	 */
	public static final String SERVER_LIST = "the5zigmod.mcpvpservers";
	/**
	 * Used when the system property is unset.
	 */
	private static final String SERVER_LIST_DEFAULT = "http://www.mcpvp.com/api/servers";
	/**
	 * The y of the first row; each row is ROW pixels high.
	 */
	private static final int TOP = 32;
	private static final int ROW = 12;

	protected String title = "";
	protected List<MCPVPServer> servers = new ArrayList<MCPVPServer>();
	private String error;
	private int scroll;
	/**
	 * An index into servers, -1 while no row is picked; Join does nothing until it is set.
	 */
	private int selected = -1;

	public The5zigModMCPVPServersScroll() {
		super(null);
	}

	@Override
	public void initGui() {
		// The reset comes first, so that a rebuilt screen neither lists a server twice nor keeps
		// an index past the new list's end.
		this.servers.clear();
		this.selected = -1;
		this.scroll = 0;
		this.error = null;
		try (Reader reader = new InputStreamReader(
				new URL(System.getProperty(SERVER_LIST, SERVER_LIST_DEFAULT)).openStream(), StandardCharsets.UTF_8)) {
			// Network, parse or null-list failures all land in the catch below.
			MCPVPServer[] list = new Gson().fromJson(reader, MCPVPServer[].class);
			this.addServers(new HashSet<MCPVPServer>(Arrays.asList(list)));
			this.sort(this.servers);
		} catch (Exception e) {
			this.error = "Could not load the server list!";
		}
		// This runs after the catch, so Back can still close the screen when loading fails.
		this.initButtons();
	}

	protected void initButtons() {
		this.addButton(new CustomButton(1, this.getWidth() / 2 + 4, this.getHeight() - 28, 72, 20, "Join"));
		this.addButton(new CustomButton(0, this.getWidth() / 2 + 82, this.getHeight() - 28, 72, 20, "Back"));
	}

	protected abstract void addServers(Set<MCPVPServer> servers);

	protected abstract void sort(List<MCPVPServer> servers);

	@Override
	protected void actionPerformed(CustomButton button) {
		// Done (200) is handled before this in the parent, so only ids 1 and 0 arrive here; Back
		// shows no screen.
		if (button.id == 1 && this.selected != -1)
			The5zigMod.getVars().getMinecraft().connect(this.servers.get(this.selected).getIP());
		else if (button.id == 0)
			The5zigMod.getVars().displayScreen(null);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		super.a(mouseX, mouseY, partialTicks);
		this.a(this.q, this.title, this.getWidth() / 2, 15, 16777215);
		if (this.error != null)
			this.a(this.q, this.error, this.getWidth() / 2, this.getHeight() / 2, 16733525);
		// Draws at most getRows rows, starting at scroll, and stops early at the list's end.
		for (int row = 0; row < this.getRows() && this.scroll + row < this.servers.size(); row++) {
			MCPVPServer server = this.servers.get(this.scroll + row);
			int y = TOP + row * ROW;
			int colour = this.scroll + row == this.selected ? 16777045 : 16777215;
			this.q.a(server.getIP(), this.getWidth() / 2 - 150, y, colour);
			this.q.a(server.getPlayers() + " players", this.getWidth() / 2 + 30, y, colour);
			this.q.a(server.getSeconds() + "s", this.getWidth() / 2 + 110, y, colour);
		}
	}

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {
		super.a(mouseX, mouseY, mouseButton);
		// Integer division rounds toward zero, so mouseY 25 gives (25 - 32) / 12 = 0; the mouseY
		// >= TOP test keeps clicks above the list from picking row 0.
		int row = (mouseY - TOP) / ROW;
		if (mouseY >= TOP && row < this.getRows() && this.scroll + row < this.servers.size())
			this.selected = this.scroll + row;
	}

	@Override
	public void d(int wheel) {
		// A positive wheel moves up the list. With 30 servers and 14 rows, scroll stays within
		// 0..16; with fewer servers than rows the upper bound is negative and max pins scroll at
		// 0.
		this.scroll = Math.max(0, Math.min(this.scroll - Integer.signum(wheel), this.servers.size() - this.getRows()));
	}

	private int getRows() {
		// 36 pixels are kept at the bottom for the buttons; a height of 240 gives (240 - 36 - 32)
		// / 12 = 14 rows.
		return (this.getHeight() - 36 - TOP) / ROW;
	}
}
