package unnamed;

import java.awt.Graphics2D;

/**
 * Draws its fill over value percent (0..100) of its width; it takes no focus.
 */
public class ProgressBar extends ListItem {
	private Sprite fill;

	public ProgressBar(String id, int width, int height, Texture fill) {
		super(id, width, height);
		this.fill = fill;
		fill.setParent(this);
	}

	public boolean isFocusable() {
		return false;
	}

	protected void draw(Graphics2D g) {
		g.clipRect(0, 0, width * getValue() / 100, height);
		fill.paint(g);
	}
}
