package unnamed;

import java.io.File;

/**
 * Static log helpers; everything goes to standard output with its level.
 */
public class Logger {

    public static void log(String msg, int level) {
        System.out.println("[" + level + "] " + msg);
    }

    public static void error(String msg, int level) {
        System.out.println("[" + level + "] ERROR " + msg);
    }

    public static void warn(String msg, int level) {
        System.out.println("[" + level + "] WARN " + msg);
    }

    public static void info(String msg) {
        System.out.println("[INFO] " + msg);
    }

    // Creates the folder and its parents when missing; a failure is only logged.
    public static void ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs())
            error("Cannot create directory " + path, 0);
    }
}
