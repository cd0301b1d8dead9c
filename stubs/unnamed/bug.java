package unnamed;

/**
 * Stand-in for the game's button: a rectangle with centred text; a disabled one takes no clicks.
 */
public class bug {
	public int k;
	public int h;
	public int i;
	protected int f;
	protected int g;
	public String j;
	public boolean l = true;

	public bug(int id, int x, int y, int width, int height, String text) {
		this.k = id;
		this.h = x;
		this.i = y;
		this.f = width;
		this.g = height;
		this.j = text;
	}

	public void a(bsu mc, int mouseX, int mouseY) {
		mc.k.a(this.j, this.h + this.f / 2 - mc.k.a(this.j) / 2, this.i + (this.g - 8) / 2, this.l ? 14737632 : 10526880);
	}

	/** Whether a click at this point presses the button. */
	public boolean c(bsu mc, int mouseX, int mouseY) {
		return this.l && mouseX >= this.h && mouseY >= this.i && mouseX < this.h + this.f && mouseY < this.i + this.g;
	}
}
