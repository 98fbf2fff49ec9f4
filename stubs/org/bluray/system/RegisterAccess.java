// Stand-in for BD-J's org.bluray.system.RegisterAccess: the player's PSRs, held by player.PlayerDevice.
package org.bluray.system;

import player.PlayerDevice;

public class RegisterAccess {

    private static RegisterAccess instance = new RegisterAccess();

    public static RegisterAccess getInstance() {
        return instance;
    }

    public int getPSR(int num) {
        return PlayerDevice.getInstance().getPSR(num);
    }

    // Not in BD-J (streams are chosen through the player's controls there): the stand-in's way to set a PSR.
    public void setPSR(int num, int value) {
        PlayerDevice.getInstance().setPSR(num, value);
    }
}
