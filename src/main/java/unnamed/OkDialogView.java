package unnamed;

/**
 * The OK dialog (layout OkButtonLayout): a commentary message naming the feature version it
 * plays with, and its OK / cancel buttons in container "ok". Its events go to the page beneath.
 */
public class OkDialogView extends PlainView {
    public static final String THEATRICAL = "commentaryTheatricalMessage";
    public static final String EXTENDED = "commentaryExtendedMessage";

    public void init() {
        try {
            ImageElement message = image(THEATRICAL, 591, 300, "_globals_panel_bt2020_hdr");
            message.setPosition(665, 300);
            add(message);
            message = image(EXTENDED, 591, 300, "_globals_panel_bt2020_hdr");
            message.setPosition(665, 300);
            add(message);
            ContainerElement ok = new ContainerElement("ok", 400, 44);
            ok.add(button("oKExtendedButton", 150, 44, 0, 0));
            ok.add(button("cancelExtendedButton", 150, 44, 210, 0));
            ok.add(button("oKTheatricalButton", 150, 44, 47, 0));
            ok.add(button("cancelTheatricalButton", 150, 44, 210, 0));
            add(ok);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return AppConstants.OK_DIALOG_ID;
    }

    // Shows messageId with the buttons of its version only.
    public void showMessage(String messageId) {
        initialize();
        boolean theatrical = THEATRICAL.equals(messageId);
        findElement(THEATRICAL).setVisible(theatrical);
        findElement(EXTENDED).setVisible(!theatrical);
        findElement("oKTheatricalButton").setVisible(theatrical);
        findElement("cancelTheatricalButton").setVisible(theatrical);
        findElement("oKExtendedButton").setVisible(!theatrical);
        findElement("cancelExtendedButton").setVisible(!theatrical);
    }
}
