package unnamed;

import org.bluray.system.RegisterAccess;

import player.PlayerDevice;

/**
 * The player's preference registers: audio and subtitle language, country, region and parental
 * level.
 */
public class PlayerPreferences {

    private static PlayerPreferences instance;

    public static PlayerPreferences getInstance() {
        if (instance == null)
            instance = new PlayerPreferences();
        return instance;
    }

    private int psr(int num) {
        return RegisterAccess.getInstance().getPSR(num);
    }

    // two letters of ISO 3166
    public String getCountryCode() {
        int c = psr(PlayerDevice.PSR_COUNTRY);
        return "" + (char) ((c >> 8) & 0xff) + (char) (c & 0xff);
    }

    public int getRawCountryCode() {
        return psr(PlayerDevice.PSR_COUNTRY);
    }

    // 1 = A, 2 = B, 4 = C
    public int getRegion() {
        return psr(PlayerDevice.PSR_REGION);
    }

    public int getParentalLevel() {
        return psr(PlayerDevice.PSR_PARENTAL);
    }

    public String getAudioLanguage(boolean lowerCase) {
        String s = getLanguageCode(psr(PlayerDevice.PSR_AUDIO_LANG));
        return lowerCase ? s.toLowerCase() : s;
    }

    public String getSubtitleLanguage(boolean lowerCase) {
        String s = getLanguageCode(psr(PlayerDevice.PSR_SUBTITLE_LANG));
        return lowerCase ? s.toLowerCase() : s;
    }

    // three letters of ISO 639-2 from the register's three bytes (0xffffff: not specified)
    public String getLanguageCode(int code) {
        return "" + (char) ((code >> 16) & 0xff) + (char) ((code >> 8) & 0xff) + (char) (code & 0xff);
    }
}
