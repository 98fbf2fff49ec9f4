/*
 * Sets up a playback bar. It selects index 0, hides and positions the background, time image and
 * progress bar, then positions the main-menu button and timeline arrow, each only if found by id.
 */
package unnamed;

public class PlaybackBarScreen extends LayoutBase {

	public void layoutScreen() {

		presentation.setSelectedIndex(0);

		ImageElement imgPlaybackBackground = (ImageElement) presentation.findElement("background");
		if (imgPlaybackBackground != null) {
			imgPlaybackBackground.setVisible(false);
			imgPlaybackBackground.setPosition(453, 926);
		}

		ImageElement imgCurrentTime = (ImageElement) presentation.findElement("currenttime");
		if (imgCurrentTime != null) {
			imgCurrentTime.setVisible(false);
			// The time image and progress bar get values 300 and 10 while hidden, and the timeline
			// arrow shares x 669 with the progress bar.
			imgCurrentTime.setValue(300);
			imgCurrentTime.setPosition(488, 970);
		}

		ProgressBar progressBar = (ProgressBar) presentation.findElement("progress");
		if (progressBar != null) {
			progressBar.setVisible(false);
			progressBar.setValue(10);
			progressBar.setPosition(669, 984); 
		}

		Sprite btnMainMenu = presentation.findElement("mainMenu");
		if(btnMainMenu != null){
			btnMainMenu.setPosition(889, 926);
		}

		Sprite imgTimelineArrow = presentation.findElement("timeline_arrow");
		if(imgTimelineArrow != null){
			imgTimelineArrow.setPosition(669, 959);
		}

	}
}
