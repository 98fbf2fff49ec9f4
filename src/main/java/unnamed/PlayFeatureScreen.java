/*
 * Places the play-feature title, its list with one description sprite, and two arrows at fixed
 * coordinates, skipping any id the presentation lacks.
 */
package unnamed;

public class PlayFeatureScreen extends LayoutBase {

	public void layoutScreen() {

		ImageElement playFeatureTitle = (ImageElement) presentation.findElement("playFeature");
		if (playFeatureTitle != null) {
                	playFeatureTitle.setPosition(1400, 57);
        	}

        	ScrollList playFeatureList = (ScrollList) presentation.findElement("playFeatureContainer");
       		if (playFeatureList != null) {
	                // The description sprite is moved only when playFeatureContainer exists, and
	                // the list is enabled after its child is placed.
	                Sprite featureDescription = presentation.findElement("FPL_MainFeature_EXT");
        	        if (featureDescription != null) {
                	        featureDescription.setPosition(58, 104);
                	}
                	playFeatureList.setEnabled(true);
                	playFeatureList.setPosition(1415, 256);
        	}

		ImageElement prevArrow = (ImageElement) presentation.findElement("prev_arrow");
		if(prevArrow != null){
			prevArrow.setPosition(1594,140);
		}

		ImageElement nextArrow = (ImageElement) presentation.findElement("next_arrow");
		if(nextArrow != null){
			nextArrow.setPosition(1594,979);
		}

	}
}
