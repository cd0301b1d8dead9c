package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game's screen: built by the game at the GUI size, it draws its buttons and hands
 * a left click on an enabled button to a(bug). Escape closes it.
 */
public class bxf {
	protected bsu j;
	/** The font renderer. */
	public bty q;
	/** Width and height at the GUI scale. */
	public int l;
	public int m;
	protected List<bug> n = new ArrayList<bug>();

	/** The game builds the screen at this size, on an empty button list. */
	public void a(bsu mc, int width, int height) {
		this.j = mc;
		this.q = mc.k;
		this.l = width;
		this.m = height;
		this.n.clear();
		this.b();
	}

	/** Builds the screen. */
	public void b() {
	}

	/** Draws the screen's buttons. */
	public void a(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < this.n.size(); i++)
			this.n.get(i).a(this.j, mouseX, mouseY);
	}

	protected void a(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE)
			this.j.a(null);
	}

	protected void a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton != 0)
			return;
		for (int i = 0; i < this.n.size(); i++) {
			bug button = this.n.get(i);
			if (button.c(this.j, mouseX, mouseY))
				this.a(button);
		}
	}

	/** A button was clicked. */
	protected void a(bug button) {
	}

	/** The background: the stand-in draws none. */
	public void c() {
	}

	/** Draws text centred on x. */
	public void a(bty font, String text, int x, int y, int colour) {
		font.a(text, x - font.a(text) / 2, y, colour);
	}

	/** The mouse wheel turned. */
	public void d(int wheel) {
	}
}
