/*
 * Sets the animated drawable's playback speed to 2 and places it at (861, 446), then places the
 * progress bar at (785, 516); each is skipped when its ID is not found.
 */
package unnamed;

public class ProgressBarLayout extends LayoutBase {

  public ProgressBarLayout() {
    super();
  }

	public void applyLayout() {


		AnimatedDrawable animatedDrawableControl = (AnimatedDrawable)presentation.findElement("animateddrawablecontrol");
		if(animatedDrawableControl != null){
			animatedDrawableControl.setPlaybackSpeed(2);
		  animatedDrawableControl.setPosition(861, 446);
		}

		ProgressBar progressBarControl = (ProgressBar) presentation.findElement("progressbar");
		if(progressBarControl != null){
      progressBarControl.setPosition(785, 516);
		}

	}
}
