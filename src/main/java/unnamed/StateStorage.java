package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Keeps StateMachine's settings: copies under a token (menu key) for the run, and a settings file
 * in local storage for the next start. Also picks the streams that match the settings.
 */
public class StateStorage {

    // Settings file in the application's local storage (APP_ID folder)
    public static final String FILE_NAME = "settings.txt";

    // token -> copy of the settings saved under it
    private HashMap saved = new HashMap();

    public void save(HashMap settings, String token) {
        saved.put(token, new HashMap(settings));
    }

    // Brings back the settings saved under token; nothing changes when none were saved
    public void load(HashMap settings, String token) {
        HashMap kept = (HashMap) saved.get(token);
        if (kept != null)
            settings.putAll(kept);
    }

    // Writes the String settings to the file; null and other values are left out
    public void persist(HashMap settings) {
        Properties props = new Properties();
        Iterator it = settings.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            if (e.getKey() instanceof String && e.getValue() instanceof String)
                props.put(e.getKey(), e.getValue());
        }
        try {
            FileWriter w = new ml().openWriter(FILE_NAME, true, false);
            props.store(w, null);
            w.close();
        } catch (Exception e) {
            Logger.log("Settings not persisted: " + e, 100);
        }
    }

    public void restore(HashMap settings) {
        settings.putAll(readFile());
    }

    public static boolean hasFile() {
        try {
            return new ml().getFile(FILE_NAME, true).exists();
        } catch (Exception e) {
            return false;
        }
    }

    // The persisted settings, empty when there is no file
    public static Properties readFile() {
        Properties props = new Properties();
        try {
            File f = new ml().getFile(FILE_NAME, true);
            if (f.exists()) {
                FileReader r = new FileReader(f);
                props.load(r);
                r.close();
            }
        } catch (Exception e) {
            Logger.log("Settings not restored: " + e, 100);
        }
        return props;
    }

    /**
     * Subtitle stream in the language of settings' subType. forcedOnly true takes only forced streams,
     * false only full ones. Type, then SREG, then subSetting decide among them; null when none.
     */
    public PgTextStream pickSubtitleStream(ArrayList streams, boolean forcedOnly, HashMap settings) {
        String type = (String) settings.get("subType");
        String lang = (String) settings.get(type);
        String region = (String) settings.get("SREG");
        String setting = (String) settings.get("subSetting");
        PgTextStream best = null;
        int bestScore = -1;
        for (int i = 0; i < streams.size(); i++) {
            PgTextStream s = (PgTextStream) streams.get(i);
            if (s.isForcedOnly != forcedOnly || !s.language.equals(lang))
                continue;
            int score = 0;
            if (s.streamType.equals(type)) score += 4;
            if (regionMatches(region, s.streamLanguageRegion)) score += 2;
            if (s.subtitleStreamSetting.equals(setting)) score += 1;
            if (score > bestScore) {
                best = s;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Audio stream for settings' audioSetting: type, then language, then region, then codec
     * decide; the first stream when nothing matches, null only for no streams.
     */
    public AudioStream pickAudioStream(ArrayList streams, HashMap settings) {
        String type = (String) settings.get("audioSetting");
        String lang = (String) settings.get(type);
        String region = (String) settings.get(type + "_AREG");
        String codec = (String) settings.get(type + "_audioCodec");
        AudioStream best = null;
        int bestScore = -1;
        for (int i = 0; i < streams.size(); i++) {
            AudioStream s = (AudioStream) streams.get(i);
            int score = 0;
            if (s.streamType.equals(type)) score += 8;
            if (s.language.equals(lang)) score += 4;
            if (regionMatches(region, s.streamLanguageRegion)) score += 2;
            if (s.audioCodecType.equals(codec)) score += 1;
            if (score > bestScore) {
                best = s;
                bestScore = score;
            }
        }
        return best;
    }

    // Region of the main feature's first subtitle stream in that language, else "DM"
    public String resolve(String language) {
        PlaybackState feature = StateMachine.getInstance().getState("MAIN_FEATURE");
        Playlist pl = feature != null ? feature.getPlaylist() : null;
        if (pl != null)
            for (int i = 0; i < pl.subtitleStreams.length; i++)
                if (pl.subtitleStreams[i].language.equals(language))
                    return pl.subtitleStreams[i].streamLanguageRegion;
        return "DM";
    }

    // "DM" (or no region) on either side matches any region
    static boolean regionMatches(String wanted, String region) {
        return wanted == null || "DM".equals(wanted) || "DM".equals(region) || wanted.equals(region);
    }
}
