package unnamed;

/**
 * One elementary stream of a play item: type (ADLG, ACOM, SDLG, ...), language and region.
 */
public class StreamInfo {
    public String streamType;
    public String language;
    public String streamLanguageRegion;
    // commentary type of a commentary stream, else null
    public String comType;
}
