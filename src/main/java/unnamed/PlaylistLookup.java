package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Provides a centralized utility class for finding playlists by name.
 *
 * The class encapsulates the logic of searching for playlists
 * by trying several suffix patterns and falling back to direct name lookups.
 */

public class PlaylistLookup {

    /* -- Singleton instance -- */
    private static PlaylistLookup instance;

    /* -- Search configuration parameters -- */
    private String suffix = "";             // Single suffix to append to playlist names
    /**
     * When non-null this list replaces the single suffix entirely; setSuffix then has no effect on
     * lookups.
     */
    private ArrayList suffixes = null;      // Alternative: multiple suffixes to try in order

    /*
     * Private constructor enforces singleton pattern.
     * Initializes with default parameters (empty suffix, no alternative suffixes).
     */
    private PlaylistLookup() {
        suffix = "";
        suffixes = null;
    }

    /*
     * Returns the singleton instance of this helper class, creating it if necessary.
     *
     * Return: The singleton PlaylistLookup instance
     */
    public static PlaylistLookup getInstance() {
        if (instance == null)
            instance = new PlaylistLookup();
        return instance;
    }

    /*
     * Configures a single suffix to append to playlist names during lookup.
     *
     * Param suffix: The suffix to append to playlist names
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /*
     * Configures multiple suffixes to try when looking up playlists.
     * The suffixes are tried in order until a match is found or all options are exhausted.
     *
     * Param suffixes: List of suffixes to try, in order of preference
     */
    public void setSuffixes(ArrayList suffixes) {
        // The list is copied, so later changes by the caller do not affect lookups. Passing null
        // throws, so single-suffix mode cannot be restored through this method.
        this.suffixes = new ArrayList(suffixes);
    }

    /*
     * Finds a playlist by name using the configured suffix patterns.
     * Automatically detects whether to search in main playlists or disc-specific playlists.
     *
     * Param plName: The base name of the playlist to find
     * Return: The found Playlist, or null if no matching playlist found
     */
    public Playlist find(String plName) {
        // A null disc array or a single disc means one shared playlist map; otherwise the map of
        // the disc selected by FeatureFlags.DISC_ID is searched.
        DiscInfo[] discs = DiscDatabase.objFromBin.Disc;

        // Determine whether to search in main playlists or disc-specific playlists
        if (discs == null || discs.length == 1) {
            return findInMain(plName);
        } else {
            int tmpDiscIdx = DiscDatabase.objFromBin.getDiscIndex(FeatureFlags.DISC_ID);
            return findInDisc(plName, tmpDiscIdx);
        }
    }

    /*
     * Finds a playlist in a specific disc's playlist collection.
     * Tries multiple suffix variations before falling back to the exact name.
     *
     * Param plName: The base name of the playlist to find
     * Param tmpDiscIdx: The index of the disc to search
     * Return: The found Playlist, or null if no matching playlist found
     */
    public Playlist findInDisc(String plName, int tmpDiscIdx) {
        // Each successful call returns a new Playlist wrapper around the stored entry.
        PlayListEntry tmpPl = null;

        // First try with single suffix or multiple suffixes based on configuration
        if (suffixes == null) {
            // Try with the single configured suffix
            tmpPl = (PlayListEntry) DiscDatabase.objFromBin.DiscPls[tmpDiscIdx].get(plName + suffix);
        } else {
            // Try with each suffix until found or out of options
            Iterator iter = suffixes.iterator();
            // List order is priority: the first suffix that finds an entry wins, and later
            // suffixes are not tried.
            while (iter.hasNext() && tmpPl == null) {
                String nextSuffix = (String) iter.next();
                // With suffixes ["_a", "_b"] and name "X", the keys tried are "X_a", "X_b", then
                // "X" as the fallback.
                tmpPl = (PlayListEntry) DiscDatabase.objFromBin.DiscPls[tmpDiscIdx].get(plName + nextSuffix);
            }
        }

        // Fall back to exact name match if suffixed versions not found
        if (tmpPl == null)
            tmpPl = (PlayListEntry) DiscDatabase.objFromBin.DiscPls[tmpDiscIdx].get(plName);

        // Return the found playlist or null if not found
        if (tmpPl != null)
            return new Playlist(tmpPl);
        return null;
    }

    /*
     * Finds a playlist in the main playlist collection (non-disc specific).
     * Tries multiple suffix variations before falling back to the exact name.
     *
     * Param plName: The base name of the playlist to find
     * Return: The found Playlist, or null if no matching playlist found
     */
    public Playlist findInMain(String plName) {
        PlayListEntry tmpPl = null;

        // First try with single suffix or multiple suffixes based on configuration
        if (suffixes == null) {
            // Try with the single configured suffix
            tmpPl = (PlayListEntry) DiscDatabase.objFromBin.plMap.get(plName + suffix);
        } else {
            // Try with each suffix until found or out of options
            Iterator iter = suffixes.iterator();
            // Same order as in findInDisc: suffixes in list order, then the bare name.
            while (iter.hasNext() && tmpPl == null) {
                String nextSuffix = (String) iter.next();
                tmpPl = (PlayListEntry) DiscDatabase.objFromBin.plMap.get(plName + nextSuffix);
            }
        }

        // Fall back to exact name match if suffixed versions not found
        if (tmpPl == null)
            tmpPl = (PlayListEntry) DiscDatabase.objFromBin.plMap.get(plName);

        // Return the found playlist or null if not found
        if (tmpPl != null)
            return new Playlist(tmpPl);
        return null;
    }
}
