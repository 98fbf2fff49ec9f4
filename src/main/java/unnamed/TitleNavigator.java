package unnamed;

import org.bluray.system.RegisterAccess;

import player.PlayerDevice;

/**
 * The current title and title selection; the player's title change comes back as
 * StateMachine.onTitleChanged (through BackgroundService).
 */
public class TitleNavigator {

    private static TitleNavigator instance;

    public static TitleNavigator getInstance() {
        if (instance == null)
            instance = new TitleNavigator();
        return instance;
    }

    public int getCurrentTitle() {
        return RegisterAccess.getInstance().getPSR(PlayerDevice.PSR_TITLE);
    }

    public void selectTitle(int title) {
        Logger.info("Selecting title " + title);
        PlayerDevice.getInstance().selectTitle(title);
    }
}
