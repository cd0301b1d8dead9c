package unnamed;

/**
 * Stand-in for the game's GL state manager: the calls the mod makes, which change nothing here.
 */
public class cjm {
	public static void i() {
	}

	public static void a(boolean depthMask) {
	}

	public static void c(float red, float green, float blue, float alpha) {
	}

	public static void w() {
	}

	public static void f() {
	}

	public static void B() {
	}

	public static void g() {
	}

	public static void e() {
	}

	public static void j() {
	}

	public static void l() {
	}

	public static void a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
	}

	public static void C() {
	}

	public static void k() {
	}
}
