package unnamed;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * The drawable base: position (relative to its parent), size, visibility and alpha (0..1).
 */
public class Sprite implements Cloneable {
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected boolean visible = true;
	protected float opacity = 1.0f;
	protected Sprite parent;

	public Sprite(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public boolean isVisible() { return visible; }
	public float getAlpha() { return opacity; }
	public Sprite getParent() { return parent; }

	/**
	 * A sprite without a size (a loaded image) takes its holder's size, from its own offset on.
	 */
	public void setParent(Sprite parent) {
		this.parent = parent;
		if (parent != null && width == 0 && height == 0) {
			setSize(parent.width - x, parent.height - y);
		}
	}

	public void setPosition(int x, int y) {
		repaint();
		this.x = x;
		this.y = y;
		repaint();
	}

	public void setOffset(int x, int y) {
		setPosition(x, y);
	}

	public void setX(int x) {
		setPosition(x, y);
	}

	public void setY(int y) {
		setPosition(x, y);
	}

	public void moveBy(int dx, int dy) {
		setPosition(x + dx, y + dy);
	}

	public void setSize(int width, int height) {
		repaint();
		this.width = width;
		this.height = height;
		repaint();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		repaint();
	}

	public void setAlpha(float alpha) {
		opacity = alpha;
		updateComposite();
		repaint();
	}

	// Percent, 0..100.
	public void setOpacity(int percent) {
		setAlpha(percent / 100f);
	}

	public Rectangle getBounds() {
		return new Rectangle(x, y, width, height);
	}

	/**
	 * Paints the sprite at its position; g is in the parent's coordinates. A hidden or fully
	 * transparent sprite paints nothing, its children included.
	 */
	public void paint(Graphics2D g) {
		if (!visible || opacity <= 0f) return;
		final Graphics2D g2 = (Graphics2D) g.create();
		paintWithComposite(g2, new Painter() {
			public void paint(Rectangle region) {
				g2.translate(x, y);
				draw(g2);
			}
		}, g.getClipBounds());
		g2.dispose();
	}

	/**
	 * Marks the sprite's area dirty when it belongs to a shown screen.
	 */
	public void repaint() {
		Rectangle r = getBounds();
		Sprite root = this;
		while (root.parent != null) {
			root = root.parent;
			r.translate(root.x, root.y);
		}
		if (root instanceof BaseScreen && Drawer.getInstance().isShown((BaseScreen) root)) {
			Drawer.getInstance().markDirty(r);
		}
	}

	// Draws the content in the sprite's own coordinates.
	protected void draw(Graphics2D g) {
	}

	// FadeWidget sets its composite here.
	protected void paintWithComposite(Graphics2D g2D, Painter painter, Rectangle partialBounds) {
		painter.paint(partialBounds);
	}

	// FadeWidget rebuilds its composite from opacity here.
	protected void updateComposite() {
	}

	// Run once by FadeWidget's constructor.
	protected void initState() {
	}
}
