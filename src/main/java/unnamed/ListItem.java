package unnamed;

import java.awt.Rectangle;

/**
 * A screen element: an id (its events' sender id), a value and the enabled, focus and activated
 * flags.
 */
public class ListItem extends FadeWidget implements EventSource {
	private String id;
	private int value;
	private boolean enabled = true;
	protected boolean focused;
	private boolean activated;

	public ListItem(String id, int width, int height) {
		super(width, height);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		repaint();
	}

	/**
	 * True when the item is its container's focused item and the container has the focus too.
	 */
	public boolean isFocused() {
		return focused && (!(parent instanceof ListItem) || ((ListItem) parent).isFocused());
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
		repaint();
	}

	public boolean isActivated() {
		return activated;
	}

	public void setActivated(boolean activated) {
		this.activated = activated;
		repaint();
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
		repaint();
	}

	public boolean isFocusable() {
		return visible && enabled;
	}

	public Rectangle getLayoutBounds() {
		return getBounds();
	}

	// LinearLayout.layoutFrom places the other items from the start item's own y.
	public int getStartOffset() {
		return y;
	}
}
