package unnamed;

import java.util.Vector;

/**
 * The commentary types of this disc (the eng_ACOM_ buttons: director, producer, actor, writer).
 */
public class CommentaryRegistry {

    private static CommentaryRegistry instance;

    private Vector types = new Vector();

    private CommentaryRegistry() {
        types.add("DIR");
        types.add("PRO");
        types.add("ACT");
        types.add("WRI");
    }

    public static CommentaryRegistry getInstance() {
        if (instance == null)
            instance = new CommentaryRegistry();
        return instance;
    }

    // No commentary type (null) is always available
    public boolean isAvailable(String comType) {
        return comType == null || types.contains(comType);
    }
}
