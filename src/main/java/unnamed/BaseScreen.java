package unnamed;

/**
 * A full-plane screen: init() builds its elements once, its layout places them.
 */
public abstract class BaseScreen extends LayoutContainer {
	private LayoutBase layout;
	private boolean initialized;

	public BaseScreen() {
		super(null, 1920, 1080);
		// A screen holds the focus until told otherwise, so its focused items draw focused.
		focused = true;
	}

	public abstract void init();

	public abstract String getId();

	public void setLayout(LayoutBase layout) {
		this.layout = layout;
		layout.setPresentation(this);
	}

	public void initialize() {
		if (!initialized) {
			init();
			initialized = true;
		}
	}

	// The lists are laid out once the layout has placed them.
	public void applyLayout() {
		if (layout != null) {
			layout.applyLayout();
		}
		layoutItems();
	}

	/**
	 * The screen's arrows (prev_arrow / next_arrow, ss_ on the scenes screen) follow its list:
	 * prev shows while the first item is out of view, next while the last is.
	 */
	public void showArrows(ScrollList list) {
		showArrow("prev_arrow", list.isFirstHidden());
		showArrow("next_arrow", list.isLastHidden());
	}

	private void showArrow(String id, boolean show) {
		ListItem arrow = findElement(id);
		if (arrow == null) {
			arrow = findElement("ss_" + id);
		}
		if (arrow != null) {
			arrow.setVisible(show);
		}
	}

	public ListItem findElementById(String id) {
		return findElement(id);
	}

	/**
	 * Follows the focused items down to the innermost one; the screen itself when none.
	 */
	public ListItem getFocusedLeaf() {
		ListItem item = this;
		while (item instanceof ContainerElement && ((ContainerElement) item).getFocusedItem() != null) {
			item = ((ContainerElement) item).getFocusedItem();
		}
		return item;
	}
}
