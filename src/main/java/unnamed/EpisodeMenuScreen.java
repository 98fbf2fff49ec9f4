/*
 * Lays out an episode menu. It disables the presentation and selects index 0, then moves a title,
 * five group sprites, a scene list and two arrows to fixed coordinates. Each element is looked up
 * by id and skipped when missing. Children are positioned before their container is enabled and
 * placed.
 */
package unnamed;

public class EpisodeMenuScreen extends LayoutBase {

	public void layoutScreen() {
	    // The presentation is disabled first, and the two containers are explicitly enabled later
	    // inside their own blocks.
	    presentation.setEnabled(false);
	    presentation.setSelectedIndex(0);

	    ImageElement menuTitle = (ImageElement) presentation.findElement("menuTitle");
	    if (menuTitle != null) {	
		menuTitle.setPosition(1484, 57);
	    }

	    ContainerElement episodeGroups = (ContainerElement) presentation.findElement("episodeGroups");
	    if (episodeGroups!= null) {
		// The five group sprites step down by 60 in y, from 0 to 240, with small x shifts, and are
		// moved only if episodeGroups exists.
		Sprite group1 = presentation.findElement("group_1");
		if (group1 != null) {
		    group1.setPosition(15, 0);
		}

		Sprite group2 = presentation.findElement("group_2");
		if (group2 != null) {
		    group2.setPosition(14, 60);
		}

		Sprite group3 = presentation.findElement("group_3");
		if (group3 != null) {
		    group3.setPosition(7, 120);
		}

		Sprite group4 = presentation.findElement("group_4");
		if (group4 != null) {
		    group4.setPosition(1, 180);
		}

		Sprite group5 = presentation.findElement("group_5");
		if (group5 != null) {
		    group5.setPosition(0, 240);
		}

                episodeGroups.setEnabled(true);
                episodeGroups.setPosition(1337, 437);
	    }

	    ScrollList scenesList = (ScrollList) presentation.findElement("scenesList");
	    if (scenesList != null) {
	 	// Scenes come in sets of three at y 196, 392 and 588: scene_2 to 4, 6 to 8, 10 to 12, 14
	 	// to 16 and 18 to 20. Ids scene_1, 5, 9, 13 and 17 are never looked up, so their positions
	 	// are left as they are.
	 	Sprite scene2 = presentation.findElement("scene_2");
	 	if (scene2 != null) {
            	    scene2.setPosition(0, 196);
                }
		Sprite scene3 = presentation.findElement("scene_3");
	 	if (scene3 != null) {
            	    scene3.setPosition(0, 392);
                }
		Sprite scene4 = presentation.findElement("scene_4");
	 	if (scene4 != null) {
            	    scene4.setPosition(0, 588);
                }
	 	Sprite scene6 = presentation.findElement("scene_6");
	 	if (scene6 != null) {
            	    scene6.setPosition(0, 196);
                }
		Sprite scene7 = presentation.findElement("scene_7");
	 	if (scene7 != null) {
            	    scene7.setPosition(0, 392);
                }
		Sprite scene8 = presentation.findElement("scene_8");
	 	if (scene8 != null) {
            	    scene8.setPosition(0, 588);
                }
	 	Sprite scene10 = presentation.findElement("scene_10");
	 	if (scene10 != null) {
            	    scene10.setPosition(0, 196);
                }
		Sprite scene11 = presentation.findElement("scene_11");
	 	if (scene11 != null) {
            	    scene11.setPosition(0, 392);
                }
		Sprite scene12 = presentation.findElement("scene_12");
	 	if (scene12 != null) {
            	    scene12.setPosition(0, 588);
                }
	 	Sprite scene14 = presentation.findElement("scene_14");
	 	if (scene14 != null) {
            	    scene14.setPosition(0, 196);
                }
		Sprite scene15 = presentation.findElement("scene_15");
	 	if (scene15 != null) {
            	    scene15.setPosition(0, 392);
                }
		Sprite scene16 = presentation.findElement("scene_16");
	 	if (scene16 != null) {
            	    scene16.setPosition(0, 588);
                }
	 	Sprite scene18 = presentation.findElement("scene_18");
	 	if (scene18 != null) {
            	    scene18.setPosition(0, 196);
                }
		Sprite scene19 = presentation.findElement("scene_19");
	 	if (scene19 != null) {
            	    scene19.setPosition(0, 392);
                }
		Sprite scene20 = presentation.findElement("scene_20");
	 	if (scene20 != null) {
            	    scene20.setPosition(0, 588);
                }

        	// The list is enabled and placed only after all its scene sprites are set.
        	scenesList.setEnabled(true);
        	scenesList.setPosition(1447, 185);
	    }

	    // These arrows use the ss_ ids and only get a position, so their visibility is not changed
	    // here.
	    Sprite ssPrevArrow = presentation.findElement("ss_prev_arrow");
	    if(ssPrevArrow != null){
        	ssPrevArrow.setPosition(1594, 140);
	    }

	    Sprite ssNextArrow = presentation.findElement("ss_next_arrow");
	    if(ssNextArrow != null){
        	ssNextArrow.setPosition(1594, 979);
	    }

	}
}
