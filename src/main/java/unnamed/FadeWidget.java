/*
 * Sprite that paints with an AlphaComposite derived from its opacity and clips each paint to the
 * part of its bounds that overlaps the requested region.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class FadeWidget extends Sprite {
	protected AlphaComposite composite;
	long totalRunningTime=0;

	public FadeWidget(int width, int height) {
		super(width, height);
		updateComposite();
		initState();
	}

	public Object clone() throws CloneNotSupportedException {
		FadeWidget newObj = (FadeWidget)super.clone();
		newObj.composite = AlphaComposite.getInstance(composite.getRule(), composite.getAlpha());
		return newObj;
	}

	protected void updateComposite() {
		super.updateComposite();

		// Full opacity uses Src, which replaces destination pixels without blending; any other
		// opacity blends with SRC_OVER at that alpha.
		if(opacity == 1.0f) {
			composite = AlphaComposite.Src;
		} else {
			composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
		}
	}

	protected void paintWithComposite(Graphics2D g2D, Painter painter, Rectangle partialBounds) {
		Rectangle bounds = super.getBounds();

		// Example: bounds (0,0,100,100) and partialBounds (50,50,100,100) give paint region
		// (50,50,50,50). A null partialBounds paints the whole bounds, and no overlap paints
		// nothing.
		if(partialBounds == null || partialBounds.intersects(bounds)) {
			g2D.setComposite(composite);
			Rectangle paintRegion = null;
			
			if(partialBounds != null) {
				paintRegion = partialBounds.intersection(bounds);
			} else {
				paintRegion = bounds;
			}
			
			if(painter != null) {
				painter.paint(paintRegion);
			}
		}
	}
}
