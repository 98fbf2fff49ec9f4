/*
 * Lays out a special-features screen. The title and arrows are placed first. Only if
 * specialFeaturesList exists are its entry sprites, two paging sprites and an eng_ACOM_ toggle
 * group positioned, after which the list is enabled and placed. Each id is looked up and skipped
 * when missing.
 */
package unnamed;

public class SpecialFeaturesScreen3 extends LayoutBase {

	public void layoutScreen() {

		Sprite specialFeaturesTitle = presentation.findElement("specialFeaturesTitle");
		if (specialFeaturesTitle != null) {
                	specialFeaturesTitle.setPosition(1525, 57);
        	}

		// The arrows only get positions, at x 1532 and 1658, so their visibility is left
		// unchanged.
		ImageElement prevArrow = (ImageElement) presentation.findElement("prev_arrow");
                if(prevArrow != null){
                        prevArrow.setPosition(1532,122);
                }

                ImageElement nextArrow = (ImageElement) presentation.findElement("next_arrow");
                if(nextArrow != null){
                        nextArrow.setPosition(1658,987);
                }

		ScrollList specialFeaturesList = (ScrollList) presentation.findElement("specialFeaturesList");
		if (specialFeaturesList != null) {
                	// Entries step down from y 0 to 637 with varying x. Gaps are 70 to 72, except
                	// 106 before the SF_03 and SF_04 entries.
                	Sprite sfFeaturedBonusPlayAll1 = presentation.findElement("SF_FeaturedBonus_PlayAll_1");
                	if (sfFeaturedBonusPlayAll1 != null) {
                    		sfFeaturedBonusPlayAll1.setPosition(145, 0);
                	}

			Sprite sf01GagReel = presentation.findElement("SF_01_GagReel");
                	if (sf01GagReel != null) {
                    		sf01GagReel.setPosition(139, 70);
                	}

			Sprite extrasMenuDeletedScenes = presentation.findElement("ExtrasMenu_DeletedScenes");
                	if (extrasMenuDeletedScenes != null) {
                    		extrasMenuDeletedScenes.setPosition(62, 142);
                	}

			Sprite sf03Haddonfield = presentation.findElement("SF_03_Haddonfield");
                	if (sf03Haddonfield != null) {
                    		sf03Haddonfield.setPosition(85, 248);
                	}

			Sprite sf04KillTeam = presentation.findElement("SF_04_KillTeam");
                	if (sf04KillTeam != null) {
                    		sf04KillTeam.setPosition(95, 354);
                	}

			Sprite sf05Strode = presentation.findElement("SF_05_Strode");
                	if (sf05Strode != null) {
                    		sf05Strode.setPosition(18, 426);
                	}

                	Sprite sf061978Transform = presentation.findElement("SF_06_1978Transform");
                	if (sf061978Transform != null) {
                    		sf061978Transform.setPosition(11, 497);
                	}

			Sprite sf07PowerFear = presentation.findElement("SF_07_PowerFear");
                	if (sf07PowerFear != null) {
                    		sf07PowerFear.setPosition(42, 567);
                	}

			Sprite sf08KillCount = presentation.findElement("SF_08_KillCount");
                	if (sf08KillCount != null) {
                    		sf08KillCount.setPosition(123, 637);
                	}

			// The next sprite sits at y 863 and the back sprite at y 0, level with the first
			// entry, and both use x 178.
			Sprite specialFeaturesFbNext2 = presentation.findElement("specialFeatures_FB_next_2");
                	if (specialFeaturesFbNext2 != null) {
                    		specialFeaturesFbNext2.setPosition(178, 863);
                	}

			Sprite specialFeaturesFbBack2 = presentation.findElement("specialFeatures_FB_back_2");
                	if (specialFeaturesFbBack2 != null) {
                    		specialFeaturesFbBack2.setPosition(178, 0);
                	}

			ContainerElement engAcom = (ContainerElement) presentation.findElement("eng_ACOM_");
                	if (engAcom != null) {

                    		// Each button gets value 100 at y 174, at x 122 and 215.
                    		ButtonElement engAcomOn = (ButtonElement) presentation.findElement("eng_ACOM_on");
                    		if (engAcomOn != null) {
                        		engAcomOn.setValue(100);
                        		engAcomOn.setPosition(122, 174);
                    		}

                    	ButtonElement engAcomOff = (ButtonElement) presentation.findElement("eng_ACOM_off");
                    		if (engAcomOff != null) {
                        		engAcomOff.setValue(100);
                        		engAcomOff.setPosition(215, 174);
                    		}

                    		engAcom.setSelectedIndex(0);
                    		// The group sits at y 70, level with SF_01_GagReel.
                    		engAcom.setPosition(0, 70);
                	}
                    
                	// The list is enabled only after every child has been positioned.
                	specialFeaturesList.setEnabled(true);
                	specialFeaturesList.setPosition(1379, 120);
			
		}

	}
}
