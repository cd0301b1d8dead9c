/*
 * Draws a fixed message that this mod version is no longer supported; the empty key override does
 * nothing with typed keys.
 */
package unnamed;

public class The5zigModGuiOutdated extends bxf {
	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		this.c();
		a(q, "Your mod version is no longer supported!", l / 2, 15, 16777215);
		super.a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void a(char typedChar, int keyCode) {
	}
}
