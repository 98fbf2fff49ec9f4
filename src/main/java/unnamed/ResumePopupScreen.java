/*
 * Places three button sprites at y 22, then selects the first entry of the buttons container,
 * enables it, sets value 1001, positions it and sets its background by name. Nothing happens if
 * the buttons container is missing.
 */
package unnamed;

public class ResumePopupScreen extends LayoutBase {

	public void layoutScreen() {

		ContainerElement buttons = (ContainerElement) presentation.findElement("buttons");
		if (buttons != null) {

			Sprite resumeEpisode = presentation.findElement("resume_episode");
			if (resumeEpisode != null) {
				resumeEpisode.setPosition(162, 22);
			}

			Sprite topMenu = presentation.findElement("top_menu");
			if (topMenu != null) {
				topMenu.setPosition(471, 22);
			}

			Sprite cancel = presentation.findElement("cancel");
			if (cancel != null) {
				cancel.setPosition(646, 22);
			}

			buttons.setSelectedIndex(0);
			buttons.setEnabled(true);
			buttons.setValue(1001);
			buttons.setPosition(550, 954);
			buttons.setBackground("resume_popup_wide_bg_bt2020_hdr");
		}
	}

}
