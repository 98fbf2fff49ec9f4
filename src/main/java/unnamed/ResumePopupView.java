/*
 * Builds the resume popup's row of three buttons (resume, top menu, cancel) in one container; if
 * building fails, the error is printed and the view gets no buttons.
 */
package unnamed;

/**
 * The resume popup (layout ResumePopupScreen): resume, top menu, cancel.
 */
public class ResumePopupView extends PlainView {

    public void init() {
        try {
            ContainerElement buttons = new ContainerElement("buttons", 820, 90);
            buttons.add(button("resume_episode", 280, 44, 0, 0));
            buttons.add(button("top_menu", 160, 44, 0, 0));
            buttons.add(button("cancel", 160, 44, 0, 0));
            add(buttons);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return AppConstants.RESUME_POPUP_ID;
    }
}
