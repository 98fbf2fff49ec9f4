package unnamed;

/**
 * Places the elements of its screen (presentation). The framework calls applyLayout(); layouts
 * override either it or layoutScreen(), which it runs by default.
 */
public class LayoutBase {
	protected BaseScreen presentation;

	public void applyLayout() {
		layoutScreen();
	}

	public void layoutScreen() {
	}

	public void setPresentation(BaseScreen presentation) {
		this.presentation = presentation;
	}
}
