/*
 * An audio stream: the StreamInfo fields plus its codec, read by DiscDatabase.
 */
package unnamed;

public class AudioStream extends StreamInfo {
    public String audioCodecType;
}
