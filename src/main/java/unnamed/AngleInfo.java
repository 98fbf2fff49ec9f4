/*
 * One angle's streams; DiscDatabase fills the video fields and both arrays.
 */
package unnamed;

public class AngleInfo {
    public VideoStreamInfo PrimaryVideoStream = new VideoStreamInfo();
    public AudioStream[] PrimaryAudioStream;
    public PgTextStream[] PGtextSTStream;
}
