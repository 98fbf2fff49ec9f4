package unnamed;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;

/**
 * A list whose items its layout places; the focused item is kept in view.
 */
public class ScrollList extends LayoutContainer {
	private Layout layout;

	public ScrollList(String id, int width, int height, Layout layout, ScrollBehavior behavior) {
		super(id, width, height);
		this.layout = layout;
		wrapping = behavior.wrap;
	}

	public void add(ListItem item) {
		layout.addItem(item);
		super.add(item);
	}

	public void addItem(ButtonElement item) {
		add(item);
	}

	public void setWrapping(boolean wrapping) {
		this.wrapping = wrapping;
	}

	public void setFocusIndex(int index) {
		super.setFocusIndex(index);
		layoutItems();
	}

	/**
	 * UP / DOWN focus the previous / next focusable item in list order, wrapping when set; so an
	 * item on another page (drawn at alpha 0) is reached too, and the layout then shows its page.
	 */
	public boolean moveFocus(int keyCode) {
		int step = keyCode == KeyEvent.VK_DOWN ? 1 : keyCode == KeyEvent.VK_UP ? -1 : 0;
		int n = getItemCount();
		for (int i = getFocusIndex() + step, k = 1; step != 0 && k < n; i += step, k++) {
			if (wrapping) {
				i = (i + n) % n;
			} else if (i < 0 || i >= n) {
				return false;
			}
			if (getItem(i).isFocusable()) {
				setFocusIndex(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * Moves the focused item inside the bounds, then lays the others out from it.
	 */
	public void layoutItems() {
		ListItem focused = getFocusedItem();
		if (focused == null) return;
		focused.setY(Math.max(0, Math.min(focused.getY(), height - focused.getHeight())));
		layout.layoutItem(new Rectangle(0, 0, width, height), focused);
		if (parent instanceof BaseScreen) {
			((BaseScreen) parent).showArrows(this);
		}
	}

	// As LinearLayout's flag: true when the first item is out of view (the prev arrow shows).
	public boolean isFirstHidden() {
		return getItemCount() > 0 && !inView(getItem(0));
	}

	// True when the last item is out of view (the next arrow shows).
	public boolean isLastHidden() {
		return getItemCount() > 0 && !inView(getItem(getItemCount() - 1));
	}

	private static boolean inView(ListItem item) {
		return item.isVisible() && item.getAlpha() > 0;
	}
}
