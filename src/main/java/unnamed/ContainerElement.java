package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

/**
 * Holds child elements, drawn in the order added over an optional background, and moves the
 * focus among them.
 */
public class ContainerElement extends ListItem {
	private Vector children = new Vector();
	private int focusIndex = -1;
	protected boolean wrapping;
	private Sprite background;

	public ContainerElement(String id, int width, int height) {
		super(id, width, height);
	}

	// The first focusable child added takes the focus.
	public void add(ListItem child) {
		children.add(child);
		child.setParent(this);
		if (focusIndex < 0) {
			setFocusIndex(children.size() - 1);
		}
		repaint();
	}

	public void addChild(ButtonElement child) {
		add(child);
	}

	public void addElement(ListItem child) {
		add(child);
	}

	public List getChildren() {
		return children;
	}

	public int getItemCount() {
		return children.size();
	}

	public ListItem getItem(int index) {
		return (ListItem) children.get(index);
	}

	public int getFocusIndex() {
		return focusIndex;
	}

	public ListItem getFocusedItem() {
		return focusIndex >= 0 && focusIndex < children.size() ? getItem(focusIndex) : null;
	}

	/**
	 * Focuses the first focusable child at or after index; nothing changes when there is none.
	 */
	public void setFocusIndex(int index) {
		while (index < children.size() && !getItem(index).isFocusable()) {
			index++;
		}
		if (index >= children.size()) return;
		ListItem old = getFocusedItem();
		if (old != null) {
			old.setFocused(false);
		}
		focusIndex = index;
		getItem(index).setFocused(true);
	}

	// The selected item is the focused one.
	public void setSelectedIndex(int index) {
		setFocusIndex(index);
	}

	public boolean isFocusable() {
		if (!super.isFocusable()) return false;
		for (int i = 0; i < children.size(); i++) {
			if (getItem(i).isFocusable()) return true;
		}
		return false;
	}

	/**
	 * Moves the focus to the nearest focusable child in the arrow's direction (by centres, within
	 * 45 degrees of it, so a row takes LEFT/RIGHT, a column UP/DOWN, a grid both). With wrapping,
	 * the farthest one the other way is taken when none lies ahead. False when the focus did not
	 * move.
	 */
	public boolean moveFocus(int keyCode) {
		int dx = keyCode == KeyEvent.VK_LEFT ? -1 : keyCode == KeyEvent.VK_RIGHT ? 1 : 0;
		int dy = keyCode == KeyEvent.VK_UP ? -1 : keyCode == KeyEvent.VK_DOWN ? 1 : 0;
		ListItem current = getFocusedItem();
		if ((dx == 0 && dy == 0) || current == null) return false;
		int cx = current.getX() + current.getWidth() / 2;
		int cy = current.getY() + current.getHeight() / 2;
		int next = -1, nextScore = Integer.MAX_VALUE, wrap = -1, wrapScore = Integer.MIN_VALUE;
		for (int i = 0; i < children.size(); i++) {
			ListItem item = getItem(i);
			if (item == current || !item.isFocusable()) continue;
			int ix = item.getX() + item.getWidth() / 2 - cx;
			int iy = item.getY() + item.getHeight() / 2 - cy;
			int ahead = ix * dx + iy * dy;
			int aside = Math.abs(ix * dy) + Math.abs(iy * dx);
			if (aside >= Math.abs(ahead)) continue; // off the arrow's axis (a column takes no LEFT/RIGHT)
			if (ahead > 0 && ahead + 2 * aside < nextScore) {
				next = i;
				nextScore = ahead + 2 * aside;
			}
			if (ahead < 0 && -ahead - 2 * aside > wrapScore) {
				wrap = i;
				wrapScore = -ahead - 2 * aside;
			}
		}
		if (next < 0 && wrapping) {
			next = wrap;
		}
		if (next < 0) return false;
		setFocusIndex(next);
		return true;
	}

	/**
	 * The child (at any depth) with this id, or null.
	 */
	public ListItem findElement(String id) {
		for (int i = 0; i < children.size(); i++) {
			ListItem item = getItem(i);
			if (item.getId().equals(id)) return item;
			if (item instanceof ContainerElement) {
				ListItem found = ((ContainerElement) item).findElement(id);
				if (found != null) return found;
			}
		}
		return null;
	}

	// A missing image is logged; the container is drawn without it.
	public void setBackground(String resourceName) {
		try {
			background = ResourceLoader.loadTexture(resourceName);
			background.setParent(this);
			repaint();
		} catch (IOException e) {
			Logger.error("No background " + resourceName + ": " + e.getMessage(), 100);
		}
	}

	protected void draw(Graphics2D g) {
		if (background != null) {
			background.paint(g);
		}
		for (int i = 0; i < children.size(); i++) {
			getItem(i).paint(g);
		}
	}
}
