package unnamed;

import java.awt.Rectangle;

/**
 * Paints a sprite's content once its composite is set; region is the part to paint.
 */
public interface Painter {
	public void paint(Rectangle region);
}
