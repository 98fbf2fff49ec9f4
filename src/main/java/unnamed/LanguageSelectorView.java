package unnamed;

/**
 * The menu language selector (SelectorMenuPage): one button for each of the project's menu languages (LanguageCodes.CODES) in "buttons".
 */
public class LanguageSelectorView extends PlainView {

    public void init() {
        try {
            add(list("buttons", LanguageCodes.CODES, 300, 810, 450));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return AppConstants.SELECTOR_ID;
    }
}
