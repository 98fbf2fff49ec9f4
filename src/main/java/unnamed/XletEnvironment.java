package unnamed;

import javax.tv.xlet.XletContext;

/**
 * Holds the xlet context for the program.
 */
public class XletEnvironment {
    private static XletContext context;

    public static void setContext(XletContext ctx) {
        context = ctx;
    }
}
