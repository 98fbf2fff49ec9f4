/*
 * Reads and writes the player's playback registers through RegisterAccess, maps a picture height
 * to a RES_ constant, and passes seeking and stopping to PlayerDevice. The subtitle register holds
 * a 12-bit stream number plus an on flag in its top bit, so each subtitle setter reads back the
 * other part before writing. A shared instance, made on first request, also carries the
 * initialized flag.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

import player.PlayerDevice;

/**
 * The program's access to the player's playback registers: playlist, audio and subtitle stream
 * numbers (1-based), the subtitle display flag and the media time.
 */
public class PlayerSettings {

    public static final int RES_SD_4_3 = 1;
    public static final int RES_SD_16_9 = 2;
    public static final int RES_720 = 3;
    public static final int RES_1080 = 4;
    public static final int RES_2160 = 5;

    private static final int SUBTITLE_ON = 0x80000000;

    private static PlayerSettings instance;

    // false while a newly entered state has not yet applied its settings to the player
    private boolean initialized;

    public static PlayerSettings getInstance() {
        if (instance == null)
            instance = new PlayerSettings();
        return instance;
    }

    /**
     * Only the height decides, checked from the largest down: 1080 gives RES_1080, and 576 gives
     * RES_SD_4_3 or RES_SD_16_9 by is43.
     */
    public int getVideoResolutionConstant(int width, int height, boolean is43) {
        if (height >= 2160)
            return RES_2160;
        if (height >= 1080)
            return RES_1080;
        if (height >= 720)
            return RES_720;
        return is43 ? RES_SD_4_3 : RES_SD_16_9;
    }

    public int getPlaylist() {
        return RegisterAccess.getInstance().getPSR(PlayerDevice.PSR_PLAYLIST);
    }

    public int getAudio() {
        return RegisterAccess.getInstance().getPSR(PlayerDevice.PSR_AUDIO);
    }

    public void setAudio(int audio) {
        RegisterAccess.getInstance().setPSR(PlayerDevice.PSR_AUDIO, audio);
    }

    public boolean getSubtitleFlag() {
        return (RegisterAccess.getInstance().getPSR(PlayerDevice.PSR_SUBTITLE) & SUBTITLE_ON) != 0;
    }

    public void setSubtitleFlag(boolean on) {
        // Keeps the current stream number (low 12 bits) and sets or clears the top bit; any other
        // register bits are written as zero.
        RegisterAccess.getInstance().setPSR(PlayerDevice.PSR_SUBTITLE, getSubtitle() | (on ? SUBTITLE_ON : 0));
    }

    public int getSubtitle() {
        return RegisterAccess.getInstance().getPSR(PlayerDevice.PSR_SUBTITLE) & 0xfff;
    }

    public void setSubtitle(int subtitle) {
        // Numbers above 0xfff lose their high bits (0x1003 becomes 3), and the current on flag is
        // kept.
        RegisterAccess.getInstance().setPSR(PlayerDevice.PSR_SUBTITLE, (subtitle & 0xfff) | (getSubtitleFlag() ? SUBTITLE_ON : 0));
    }

    // nanoseconds
    public void setMediaTime(long mediaTime) {
        // Nanoseconds to seconds: 90,000,000,000 becomes 90.0.
        PlayerDevice.getInstance().setMediaTime(mediaTime / 1000000000f);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setIsInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void close() {
        PlayerDevice.getInstance().stop();
    }
}
