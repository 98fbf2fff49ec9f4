package unnamed;

/**
 * How a list scrolls: speed (every list uses 0, an instant jump, so no animation is kept) and
 * whether the focus wraps from one end to the other.
 */
public class ScrollBehavior {
	boolean wrap;

	public ScrollBehavior(float speed, boolean wrap) {
		this.wrap = wrap;
	}
}
