/*
 * A plain data record for one playlist, holding its play items and marks as arrays.
 */
package unnamed;

public class PlayListEntry {
    public String name;
    public int id;
    public float framerate;
    public float duration;
    public PlayItemInfo[] PlayItem;
    public MarkInfo[] Mark;
}
