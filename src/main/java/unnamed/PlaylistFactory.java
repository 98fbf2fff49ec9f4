/*
 * Static shortcuts: a playlist by name from PlaylistLookup, or the one PlaybackController holds
 * now.
 */
package unnamed;

public class PlaylistFactory {

    public static Playlist getPlaylist(String name) {
        return PlaylistLookup.getInstance().find(name);
    }

    public static Playlist getCurrentPlaylist() {
        return PlaybackController.getInstance().getPlaylist();
    }
}
