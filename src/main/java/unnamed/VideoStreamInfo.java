/*
 * Video stream size and flags, by default 3840 by 2160 with HDR.
 */
package unnamed;

public class VideoStreamInfo {
    public int videowidth = 3840;
    public int videoheight = 2160;
    public boolean is43;
    public boolean isHDR = true;
}
