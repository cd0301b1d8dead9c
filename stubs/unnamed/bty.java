package unnamed;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's font renderer: instead of drawing glyphs it keeps each string a frame
 * draws, without its colour codes, at its place on screen after the GL scale and shift in force.
 */
public class bty {
	private final FloatBuffer matrix = BufferUtils.createFloatBuffer(16);
	private List<String> drawn = new ArrayList<String>();

	public void a(String text, int x, int y, int colour) {
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, this.matrix);
		int screenX = Math.round(this.matrix.get(0) * x + this.matrix.get(4) * y + this.matrix.get(12));
		int screenY = Math.round(this.matrix.get(1) * x + this.matrix.get(5) * y + this.matrix.get(13));
		this.drawn.add(screenX + " " + screenY + " " + strip(text));
	}

	/** The width of a string: 6 px a character, colour codes left out. */
	public int a(String text) {
		return strip(text).length() * 6;
	}

	private static String strip(String text) {
		return text.replaceAll("\u00a7.", "");
	}

	/** The strings drawn since the last call. */
	List<String> frame() {
		List<String> frame = this.drawn;
		this.drawn = new ArrayList<String>();
		return frame;
	}
}
