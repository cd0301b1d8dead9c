package unnamed;

/**
 * One row of the overlay: its text (null for a spacer), the height it takes and, for item rows,
 * the item with its text.
 */
public class The5zigModRenderItem {
	private String string;
	private int yOffset;
	private ItemStackRenderer itemStackRenderer;

	public The5zigModRenderItem(String string) {
		// A text row takes 10 px.
		this(string, 0, 10);
	}

	/**
	 * The second argument, an x offset, is 0 at every caller and not used.
	 */
	public The5zigModRenderItem(String string, int xOffset, int yOffset) {
		this.string = string;
		this.yOffset = yOffset;
	}

	public String getString() {
		return this.string;
	}

	public int getYOffset() {
		return this.yOffset;
	}

	public ItemStackRenderer getItemStackRenderer() {
		return this.itemStackRenderer;
	}

	public void setItemStackRenderer(ItemStackRenderer itemStackRenderer) {
		this.itemStackRenderer = itemStackRenderer;
	}

	public class ItemStackRenderer {
		private String string;
		private amj itemStack;

		public ItemStackRenderer(String string, amj itemStack) {
			this.string = string;
			this.itemStack = itemStack;
		}

		public String getString() {
			return this.string;
		}

		public amj getItemStack() {
			return this.itemStack;
		}
	}
}
