package unnamed;

import org.lwjgl.opengl.GL11;

public class CustomGuiAchievement extends bxt
{
	private static final oa achievementTexture = new oa("textures/gui/achievement/achievement_background.png");

	private bsu mc;
	private int width;
	private int height;
	private String title;
	private String subtitle;
	private long timeStarted;

	public CustomGuiAchievement(bsu mc)
	{
		super(mc);
		this.mc = mc;
	}


	/**
	 * Stores the toast text and starts its display period. A later call restarts it and replaces
	 * the text.
	 */
	public void sendAchievement(String header, String description) {
		this.title = header;
		this.subtitle = description;
		this.timeStarted = The5zigMod.getVars().getSystemTime();
	}

	/**
	 * Replaces the viewport and both matrices with a scaled orthographic view.
	 */
	private void setup() {
		GL11.glViewport(0, 0, this.mc.d, this.mc.e);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		buf scaledResolution = new buf(this.mc, this.mc.d, this.mc.e);
		this.width = scaledResolution.a();
		this.height = scaledResolution.b();
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, this.width, this.height, 0.0D, 1000.0D,
				3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// The near and far planes are 1000 and 3000, so this shift places z = 0 in the middle of
		// the depth range.
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
	}
	public void a()
	{
		// A start time of 0 means no toast is shown.
		if ((mc != null) && (this.timeStarted != 0L)) {
			// Fraction of a 3000-unit display period that has passed. A value outside 0..1 ends
			// the toast, including when the clock reads earlier than the start.
			double progress = (bsu.I() - this.timeStarted) / 3000.0D;
			if ((progress < 0.0D) || (progress > 1.0D))
			{

				this.timeStarted = 0L;
				return;
			}
			setup();


			cjm.i();
			cjm.a(false);
			// slide the toast in at the start and out at the end
			double slide = progress * 2.0D;
			if (slide > 1.0D) {
				slide = 2.0D - slide;
			}
			// Slides in over the first eighth and out over the last. At progress 0.0625: 0.125
			// becomes 0.5, then 0.5, then 0.0625 after squaring twice, so y = -2. At 0 it is -36,
			// hidden.
			slide *= 4.0D;
			slide = 1.0D - slide;
			if (slide < 0.0D) {
				slide = 0.0D;
			}
			slide *= slide;
			slide *= slide;

			int x = 0;
			int y = -(int) (slide * 36.0D);



			cjm.c(1.0F, 1.0F, 1.0F, 1.0F);
			cjm.w();
			this.mc.N().a(achievementTexture);
			cjm.f();
			b(x, y, 96, 202, 160, 32);
			this.mc.k.a(this.title, x+ 5, y + 7, -256);
			this.mc.k.a(this.subtitle, x + 5, y + 18, -1);
			bss.c();
			cjm.f();
			cjm.B();
			cjm.g();
			cjm.e();
			cjm.f();
			cjm.a(true);
			cjm.j();
		}
	}
	/**
	 * The next draw call then does nothing until another toast is sent.
	 */
	public void cancel() {
		this.timeStarted = 0;
	}
}
