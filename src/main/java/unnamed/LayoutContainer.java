package unnamed;

/**
 * A container whose lists are laid out after its layout has placed them (ScrollList, BaseScreen).
 */
public class LayoutContainer extends ContainerElement {

	public LayoutContainer(String id, int width, int height) {
		super(id, width, height);
	}

	public void layoutItems() {
		for (int i = 0; i < getItemCount(); i++) {
			if (getItem(i) instanceof LayoutContainer) {
				((LayoutContainer) getItem(i)).layoutItems();
			}
		}
	}
}
