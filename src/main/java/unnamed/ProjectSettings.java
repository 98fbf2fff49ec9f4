package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The project's menu languages; the current menu language is held by MenuCallbacks.
 */
public class ProjectSettings {

    public static ArrayList projectsLanguages = new ArrayList(Arrays.asList(LanguageCodes.CODES));
}
