package unnamed;

/**
 * A chapter mark: its time in seconds on the playlist.
 */
public class MarkInfo {
    public float time_seconds;
}
