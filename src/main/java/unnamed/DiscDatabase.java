/*
 * Reads the disc data resource into discs and playlists. read takes the file line by line by its
 * first token. A disc line opens a disc, and a playlist line opens a playlist with one play item
 * and one angle. The video, audio, sub and marks lines then fill the open playlist. finish closes
 * the open playlist and disc by turning their collected Vectors into arrays, and afterwards read
 * indexes each disc's playlists by name.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The disc's data: discs with their playlists, read from the text file discdata.txt (format in its
 * head). DiscPls holds each disc's playlists by name; plMap those of the first disc.
 */
public class DiscDatabase {

    /**
     * Parsed when the class is first used; read logs a failure rather than throwing it.
     */
    public static DiscDatabase objFromBin = read("/discdata.txt");

    public DiscInfo[] Disc;
    public Hashtable[] DiscPls;
    public Hashtable plMap;

    public int getDiscIndex(String discId) {
        for (int i = 0; i < Disc.length; i++)
            if (Disc[i].id.equals(discId))
                return i;
        // An unknown id falls back to index 0, the first disc.
        return 0;
    }

    public static DiscDatabase read(String resource) {
        Vector discs = new Vector();
        Vector pls = null;
        Vector audio = null, subs = null;
        DiscInfo disc = null;
        PlayListEntry pl = null;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(DiscDatabase.class.getResourceAsStream(resource), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                StringTokenizer t = new StringTokenizer(line);
                if (!t.hasMoreTokens() || line.startsWith("#"))
                    continue;
                String kind = t.nextToken();
                if (kind.equals("disc")) {
                    // Closes the previous disc and its last playlist; pl is cleared so the new
                    // disc's first playlist line does not close that playlist again.
                    finish(disc, pls, pl, audio, subs);
                    pl = null;
                    disc = new DiscInfo();
                    disc.id = t.nextToken();
                    disc.regions = Integer.parseInt(t.nextToken());
                    disc.rating = Integer.parseInt(t.nextToken());
                    discs.add(disc);
                    pls = new Vector();
                } else if (kind.equals("playlist")) {
                    // Closes only the previous playlist; the disc stays open for more playlists.
                    finish(null, null, pl, audio, subs);
                    pl = new PlayListEntry();
                    pl.name = t.nextToken();
                    // Tokens are name, id, frame rate, in and out; for example, in 10 and out
                    // 130.5 give a duration of 120.5 seconds.
                    pl.id = Integer.parseInt(t.nextToken());
                    pl.framerate = Float.parseFloat(t.nextToken());
                    PlayItemInfo item = new PlayItemInfo();
                    item.IN_time_seconds = Float.parseFloat(t.nextToken());
                    item.OUT_time_seconds = Float.parseFloat(t.nextToken());
                    item.Angle = new AngleInfo[] { new AngleInfo() };
                    pl.PlayItem = new PlayItemInfo[] { item };
                    pl.duration = item.OUT_time_seconds - item.IN_time_seconds;
                    // Stays empty until a marks line replaces it, so a playlist without marks has
                    // zero marks, not null.
                    pl.Mark = new MarkInfo[0];
                    pls.add(pl);
                    audio = new Vector();
                    subs = new Vector();
                } else if (kind.equals("video")) {
                    // Tokens are width, height, a 4:3 flag and an HDR flag; only the token "1"
                    // sets a flag.
                    VideoStreamInfo v = pl.PlayItem[0].Angle[0].PrimaryVideoStream;
                    v.videowidth = Integer.parseInt(t.nextToken());
                    v.videoheight = Integer.parseInt(t.nextToken());
                    v.is43 = t.nextToken().equals("1");
                    v.isHDR = t.nextToken().equals("1");
                } else if (kind.equals("audio")) {
                    AudioStream a = new AudioStream();
                    // stream reads type, language and region; the codec follows.
                    stream(a, t);
                    a.audioCodecType = t.nextToken();
                    // A missing fifth token leaves comType null, which CommentaryRegistry counts
                    // as available.
                    a.comType = t.hasMoreTokens() ? t.nextToken() : null;
                    audio.add(a);
                } else if (kind.equals("sub")) {
                    PgTextStream s = new PgTextStream();
                    stream(s, t);
                    // Tokens after the stream fields are the subtitle setting and a forced-only
                    // flag.
                    s.subtitleStreamSetting = t.nextToken();
                    s.isForcedOnly = t.nextToken().equals("1");
                    subs.add(s);
                } else if (kind.equals("marks")) {
                    Vector m = new Vector();
                    while (t.hasMoreTokens()) {
                        MarkInfo mi = new MarkInfo();
                        // Each remaining token is one mark time in seconds, kept in file order.
                        mi.time_seconds = Float.parseFloat(t.nextToken());
                        m.add(mi);
                    }
                    // A later marks line for the same playlist replaces the earlier marks.
                    pl.Mark = (MarkInfo[]) m.toArray(new MarkInfo[m.size()]);
                }
            }
            in.close();
            // Closes the last playlist and disc, which no further line would close.
            finish(disc, pls, pl, audio, subs);
        } catch (Exception e) {
            Logger.error("disc data not read: " + e, 50);
        }

        DiscDatabase db = new DiscDatabase();
        db.Disc = (DiscInfo[]) discs.toArray(new DiscInfo[discs.size()]);
        db.DiscPls = new Hashtable[db.Disc.length];
        for (int i = 0; i < db.Disc.length; i++) {
            db.DiscPls[i] = new Hashtable();
            for (int j = 0; j < db.Disc[i].PlayList.length; j++)
                db.DiscPls[i].put(db.Disc[i].PlayList[j].name, db.Disc[i].PlayList[j]);
        }
        // Holds the first disc's map, or an empty map when no disc was read.
        db.plMap = db.DiscPls.length > 0 ? db.DiscPls[0] : new Hashtable();
        return db;
    }

    private static void stream(StreamInfo s, StringTokenizer t) {
        s.streamType = t.nextToken();
        s.language = t.nextToken();
        s.streamLanguageRegion = t.nextToken();
    }

    // Closes the open playlist (its streams) and, when disc is given, the disc (its playlists).
    private static void finish(DiscInfo disc, Vector pls, PlayListEntry pl, Vector audio, Vector subs) {
        if (pl != null) {
            pl.PlayItem[0].Angle[0].PrimaryAudioStream = (AudioStream[]) audio.toArray(new AudioStream[audio.size()]);
            pl.PlayItem[0].Angle[0].PGtextSTStream = (PgTextStream[]) subs.toArray(new PgTextStream[subs.size()]);
        }
        if (disc != null)
            disc.PlayList = (PlayListEntry[]) pls.toArray(new PlayListEntry[pls.size()]);
    }
}
