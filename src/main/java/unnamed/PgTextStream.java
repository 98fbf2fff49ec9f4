package unnamed;

/**
 * A PG or text subtitle stream; subtitleStreamSetting is "NOR" or "TXT".
 */
public class PgTextStream extends StreamInfo {
    public String subtitleStreamSetting;
    public boolean isForcedOnly;
}
