package unnamed;

/**
 * Wraps a PlayListEntry and takes the resolution and stream lists from the first play item's first
 * angle only.
 */
public class Playlist {

    /* -- Fields -- */

    protected PlayListEntry info;
    protected float duration;
    protected int resolutionConstant;
    protected AudioStream[] audioStreams;
    protected PgTextStream[] subtitleStreams;

    /* -- Public methods -- */

    public Playlist(PlayListEntry playlistEntry) {

        info = playlistEntry;

        // Requires Angle[0] and its PrimaryVideoStream to be non-null once the first play item
        // exists.
        if (info.PlayItem != null && info.PlayItem.length > 0 && info.PlayItem[0] != null) {
            resolutionConstant = PlayerSettings.getInstance().getVideoResolutionConstant(info.PlayItem[0].Angle[0].PrimaryVideoStream.videowidth, info.PlayItem[0].Angle[0].PrimaryVideoStream.videoheight, info.PlayItem[0].Angle[0].PrimaryVideoStream.is43);
            audioStreams = info.PlayItem[0].Angle[0].PrimaryAudioStream;
            subtitleStreams = info.PlayItem[0].Angle[0].PGtextSTStream;
        }

        if (info != null)
            duration = playlistEntry.duration;

        // After construction the stream arrays are never null, only empty, so callers can loop
        // without checks.
        if (audioStreams == null)
            audioStreams = new AudioStream[0];
        if (subtitleStreams == null)
            subtitleStreams = new PgTextStream[0];
    } // end of Playlist

    public int getId() {

        return info.id;
    } // end of getId

    public String getName() {

        return info.name;
    } // end of getName

    public float getFrameRate() {

        return info.framerate;
    } // end of getFrameRate

    public int getResolution() {

        return resolutionConstant;
    } // end of getResolution

    public MarkInfo[] getMarkInfo() {

        return info.Mark;
    } // end of getMarkInfo

    public float getInTime() {

        // The in and out time getters, and isHdr, assume at least one play item.
        return info.PlayItem[0].IN_time_seconds;
    } // end of getInTime

    public float getOutTime() {

        return info.PlayItem[0].OUT_time_seconds;
    } // end of getOutTime

    public float getDuration() {

        return duration;
    } // end of getDuration

    public PlayListEntry getInfo() {

        return info;
    } // end of getInfo

    public boolean isHdr() {

        return info.PlayItem[0].Angle[0].PrimaryVideoStream.isHDR;
    } // end of isHdr

    public AudioStream[] getAudioStreams() {

        return audioStreams;
    } // end of getAudioStreams

    public PgTextStream[] getSubtitleStreams() {

        return subtitleStreams;
    } // end of getSubtitleStreams
} // end of Playlist
