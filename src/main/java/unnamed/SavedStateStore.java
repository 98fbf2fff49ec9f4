package unnamed;

import java.util.Hashtable;

/**
 * The settings a former run persisted (StateStorage's file in local storage), for
 * MenuLanguageManager.restoreSavedStates.
 */
public class SavedStateStore {

    // Settings read by loadState; null until then
    private static Hashtable savedSettings;

    public static boolean hasSavedState() {
        return StateStorage.hasFile();
    }

    public static void loadState() {
        savedSettings = StateStorage.readFile();
    }

    // The manager's subtitle flags follow the saved subtitle flag
    public static void applyState() {
        boolean on = "true".equals(savedSettings.get("subFlag"));
        MenuLanguageManager.subtitleActive = on;
        MenuLanguageManager.subtitleActiveSaved = on;
    }

    public static Hashtable getSavedSettings() {
        return savedSettings;
    }
}
