/*
 * Lays out an audio and subtitle selection screen by looking up each element by id in the
 * inherited presentation, then moving it to fixed coordinates and in some cases hiding it. Every
 * lookup is null-checked, so an id the presentation lacks is skipped without error. An element
 * whose type differs from the cast would throw ClassCastException. Children of each list are
 * placed before the list itself, and only when that list's id exists.
 */
package unnamed;

public class AudioSubtitleScreen extends LayoutBase {

	public void layoutScreen() {

		// The title images, both arrows and sdh_Text_1 are hidden here as well as moved, so they
		// have a position but are not shown after this method.
		ImageElement menuTitle = (ImageElement) presentation.findElement("menuTitle");
		if (menuTitle != null) {
	
		    menuTitle.setVisible(false);
		    menuTitle.setPosition(1531, 57);
		}

		ImageElement audTitle = (ImageElement) presentation.findElement("audTitle");
        	if (audTitle != null) {
		    
		    audTitle.setVisible(false);
		    audTitle.setPosition(1539, 116);
        	}

		ImageElement subTitle = (ImageElement) presentation.findElement("subTitle");
        	if (subTitle != null) {

		    subTitle.setVisible(false);
		    subTitle.setPosition(1497, 116);
        	}

                // The audio stream sprites and the eng_ACOM_ group are touched only inside this
                // block, so they keep their prior positions when audioList is missing, even if
                // they exist themselves.
                ScrollList audioList = (ScrollList) presentation.findElement("audioList");
                if (audioList != null) {
                    	Sprite engAudioStream1 = presentation.findElement("eng_AudioStream1");
                    	if (engAudioStream1 != null) {
                        	engAudioStream1.setPosition(35, 0);
                    	}

			Sprite spaAudioStream2 = presentation.findElement("spa_AudioStream2");
                    	if (spaAudioStream2 != null) {
                        	spaAudioStream2.setPosition(10, 67);
                    	}

			Sprite fraAudioStream3 = presentation.findElement("fra_AudioStream3");
                    	if (fraAudioStream3 != null) {
                        	fraAudioStream3.setPosition(0, 145);
                    	}

			ContainerElement engAcom = (ContainerElement) presentation.findElement("eng_ACOM_");
		        if (engAcom != null) {

			    // Both toggle buttons get value 100 and share y 174, with x 122 and 215, so they
			    // sit 93 apart.
			    ButtonElement engAcomOn = (ButtonElement) presentation.findElement("eng_ACOM_on");
			    if(engAcomOn != null){
				engAcomOn.setValue(100);
				engAcomOn.setPosition(122, 174);
			    }

			    ButtonElement engAcomOff = (ButtonElement) presentation.findElement("eng_ACOM_off");
			    if (engAcomOff != null) {
                                engAcomOff.setValue(100);
                                engAcomOff.setPosition(215, 174);
                            }

		            // The group's selection is reset to index 0 only after both buttons are
		            // configured.
		            engAcom.setSelectedIndex(0);
            	            engAcom.setPosition(22, 217);
                    	}

                   	audioList.setPosition(1357, 183);
                }

		// As with the audio list, the subtitle sprites, including the one with id none, are
		// positioned only when subtitleList exists.
		ScrollList subtitleList = (ScrollList) presentation.findElement("subtitleList");
                if (subtitleList != null) {
                    	Sprite spaPgStream2 = presentation.findElement("spa_PGStream2");
		    	if (spaPgStream2 != null) {
                            spaPgStream2.setPosition(36, 64);
                    	}

                    	Sprite fraPgStream3 = presentation.findElement("fra_PGStream3");
		    	if (fraPgStream3 != null) {
                            fraPgStream3.setPosition(27, 140);
                    	}

		    	Sprite none = presentation.findElement("none");
			if (none != null) {
			    none.setPosition(80, 210);
			}
                    
                    subtitleList.setPosition(1467, 183);
                }
		
		// AudioMenu and SubtitleMenu share y 923, and ResumeMovie sits below them at y 983.
		Sprite audioMenu = presentation.findElement("AudioMenu");
		if (audioMenu != null) {
		    audioMenu.setPosition(1548, 923);
		}

		Sprite subtitleMenu = presentation.findElement("SubtitleMenu");
                if (subtitleMenu != null) {
                    subtitleMenu.setPosition(1513, 923);
                }

		Sprite resumeMovie = presentation.findElement("ResumeMovie");
                if (resumeMovie != null) {
                    resumeMovie.setPosition(1476, 983);
                }
		
		

		// Both arrows share x 1594, one at y 140 and one at y 979, and both start hidden.
		ImageElement prevArrow = (ImageElement) presentation.findElement("prev_arrow");
                if(prevArrow != null){

		    prevArrow.setVisible(false);
		    prevArrow.setPosition(1594, 140);
		}

		ImageElement nextArrow = (ImageElement) presentation.findElement("next_arrow");
                if(nextArrow != null){

		    nextArrow.setVisible(false);
		    nextArrow.setPosition(1594, 979);
		}

		ImageElement sdhText = (ImageElement) presentation.findElement("sdh_Text_1");
                if(sdhText != null){

		    sdhText.setVisible(false);
		    sdhText.setPosition(1380, 868);
		}
		
	}
}
