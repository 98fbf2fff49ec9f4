package unnamed;

/**
 * One disc: its id, the regions it plays in (A=1, B=2, C=4), its rating level and its playlists.
 */
public class DiscInfo {
    public String id;
    public int regions;
    public int rating;
    public PlayListEntry[] PlayList;
}
