/*
 * A plain data record for one play item: its in and out times in seconds and its angles.
 */
package unnamed;

public class PlayItemInfo {
    public float IN_time_seconds;
    public float OUT_time_seconds;
    public AngleInfo[] Angle;
}
