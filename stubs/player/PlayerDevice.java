// Stand-in for the Blu-ray player device: its playback engine (one playlist at a time, media time
// by wall clock, end at the out time), its registers (PSRs) and title selection, and the notices
// (end of playlist, title change) it gives back to the program.
package player;

import java.util.Iterator;
import java.util.Vector;

public class PlayerDevice {

    public static final int PSR_AUDIO = 1;          // primary audio stream number
    public static final int PSR_SUBTITLE = 2;       // PG/text subtitle stream number, bit 31 = display
    public static final int PSR_ANGLE = 3;
    public static final int PSR_TITLE = 4;
    public static final int PSR_PLAYLIST = 6;
    public static final int PSR_PARENTAL = 13;      // 255 = no restriction
    public static final int PSR_AUDIO_LANG = 16;    // ISO 639-2 code, 3 bytes
    public static final int PSR_SUBTITLE_LANG = 17;
    public static final int PSR_DISPLAY_CAPS = 23;  // bit 0: stereoscopic display
    public static final int PSR_COUNTRY = 19;       // ISO 3166 alpha-2, 2 bytes
    public static final int PSR_REGION = 20;        // 1 = A, 2 = B, 4 = C

    public static final String END = "END ";
    public static final String TITLE = "TITLE ";

    private static PlayerDevice instance;

    private int[] psr = new int[128];
    private String playlist;
    private float duration;     // seconds from in time to out time
    private float base;         // media time (s) at 'since'
    private long since;         // wall clock (ms) when base was taken
    private float rate = 1f;
    private boolean playing;
    private Vector notices = new Vector();

    private PlayerDevice() {
        psr[PSR_AUDIO] = 1;
        psr[PSR_SUBTITLE] = 1;
        psr[PSR_ANGLE] = 1;
        psr[PSR_TITLE] = 1;
        psr[PSR_PARENTAL] = 255;
        // the player's language settings (bluray.player.audioLanguage, ...subtitleLanguage), eng by default
        psr[PSR_AUDIO_LANG] = code(System.getProperty("bluray.player.audioLanguage", "eng"));
        psr[PSR_SUBTITLE_LANG] = code(System.getProperty("bluray.player.subtitleLanguage", "eng"));
        // the player's country setting (system property bluray.player.country, e.g. GB), US by default
        String country = System.getProperty("bluray.player.country", "US");
        psr[PSR_COUNTRY] = (country.charAt(0) << 8) | country.charAt(1);
        psr[PSR_REGION] = 1;
    }

    public static synchronized PlayerDevice getInstance() {
        if (instance == null)
            instance = new PlayerDevice();
        return instance;
    }

    private static int code(String s) {
        return (s.charAt(0) << 16) | (s.charAt(1) << 8) | s.charAt(2);
    }

    public synchronized int getPSR(int num) {
        return psr[num];
    }

    public synchronized void setPSR(int num, int value) {
        psr[num] = value;
    }

    // Starts a playlist at startSeconds from its in time; a pending end notice of an earlier one is dropped.
    public synchronized void play(String name, int id, float inTime, float outTime, float startSeconds) {
        for (Iterator it = notices.iterator(); it.hasNext();)
            if (((String) it.next()).startsWith(END))
                it.remove();
        playlist = name;
        psr[PSR_PLAYLIST] = id;
        duration = outTime - inTime;
        rate = 1f;
        playing = true;
        setMediaTime(startSeconds);
    }

    public synchronized void stop() {
        base = getMediaTime();
        playing = false;
    }

    // The playing playlist's name (tests read it).
    public synchronized String getPlaylist() {
        return playlist;
    }

    public synchronized float getMediaTime() {
        if (!playing)
            return base;
        return Math.min(duration, base + (System.currentTimeMillis() - since) * rate / 1000f);
    }

    public synchronized void setMediaTime(float seconds) {
        base = Math.max(0f, Math.min(duration, seconds));
        since = System.currentTimeMillis();
    }

    public synchronized void setRate(float r) {
        setMediaTime(getMediaTime());
        rate = r;
    }

    // Jumps to the out time, so the end notice follows (tests end playlists with it).
    public synchronized void endPlaylist() {
        base = duration;
    }

    // A title change stops playback and is noticed to the program.
    public synchronized void selectTitle(int title) {
        stop();
        psr[PSR_TITLE] = title;
        notices.add(TITLE + title);
    }

    // Reaching the out time ends playback with an end-of-playlist notice.
    private void update() {
        if (playing && getMediaTime() >= duration) {
            base = duration;
            playing = false;
            notices.add(END + playlist);
        }
    }

    // Next notice ("END <playlist>" or "TITLE <n>"), or null.
    public synchronized String pollNotice() {
        update();
        return notices.isEmpty() ? null : (String) notices.remove(0);
    }
}
