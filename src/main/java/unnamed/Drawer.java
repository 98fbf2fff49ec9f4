package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Draws the shown screens, in show order, into the off-screen image and copies the dirty region
 * to the screen.
 */
public class Drawer {
	protected static Drawer drawer;
	protected Rectangle clearBounds = new Rectangle();
	private Rectangle dirty = new Rectangle();
	// When set, drawing is limited to it; the rest of the dirty region is left clear.
	private Rectangle clip;
	private Vector screens = new Vector();

	public static Drawer getInstance() {
		if (drawer == null) {
			drawer = BuildFlags.USE_CLIP_DRAWER ? new ClipDrawer() : new Drawer();
		}
		return drawer;
	}

	public synchronized void show(BaseScreen screen) {
		if (!screens.contains(screen)) {
			screens.add(screen);
			markDirty(screen.getBounds());
		}
	}

	public synchronized void hide(BaseScreen screen) {
		if (screens.remove(screen)) {
			markDirty(screen.getBounds());
		}
	}

	public boolean isShown(BaseScreen screen) {
		return screens.contains(screen);
	}

	public synchronized boolean isDirty() {
		return !dirty.isEmpty();
	}

	protected synchronized void markDirty(Rectangle r) {
		if (r.isEmpty()) return;
		if (dirty.isEmpty()) {
			dirty.setBounds(r);
		} else {
			dirty.add(r);
		}
	}

	public synchronized void refresh() {
		updateClip();
		// The clip is settled: lift the hold that ClipDrawer.setClipActive(true) set.
		DisplayManager.getInstance().setBlocked(false);
		Graphics2D g = DisplayManager.offscreenGraphics;
		if (g == null) return;
		Rectangle r = dirty.intersection(DisplayManager.bounds);
		dirty.setBounds(0, 0, 0, 0);
		if (r.isEmpty()) return;
		Graphics2D og = (Graphics2D) g.create();
		og.setComposite(AlphaComposite.Clear);
		og.fill(r);
		og.clip(clip == null ? r : r.intersection(clip));
		for (int i = 0; i < screens.size(); i++) {
			((Sprite) screens.get(i)).paint(og);
		}
		og.dispose();
		if (!DisplayManager.isBlocked()) {
			DisplayManager.graphics.drawImage(DisplayManager.offscreenImage, r.x, r.y, r.x + r.width, r.y + r.height,
					r.x, r.y, r.x + r.width, r.y + r.height, null);
		}
	}

	// Run before each drawing pass; ClipDrawer applies its clip here.
	public void updateClip() {
	}

	protected void resetClip() {
		clip = null;
	}

	protected void applyClip(Rectangle r) {
		clip = new Rectangle(r);
	}

	// The clip's area is drawn again.
	protected void applyClipBounds(Rectangle r) {
		markDirty(r);
	}

	// The rectangle is drawn again.
	protected void setClipRect(int x, int y, int w, int h) {
		markDirty(new Rectangle(x, y, w, h));
	}
}
