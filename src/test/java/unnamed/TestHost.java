package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;

import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

import player.PlayerDevice;

/**
 * Starts the xlet as the host does, on fresh storage folders, then runs it step by step: the
 * service threads are stopped so that events are delivered at once and playlist ends come when a
 * test asks for them.
 */
class TestHost {
    static MenuXlet xlet;
    static HScene scene;

    static void boot() throws Exception {
        File root = Files.createTempDirectory("xlet").toFile();
        System.setProperty("dvb.persistent.root", new File(root, "persistent").getPath());
        System.setProperty("bluray.bindingunit.root", new File(root, "bindingunit").getPath());
        new File(root, "persistent").mkdirs();
        new File(root, "bindingunit").mkdirs();
        start();
    }

    // Starts the xlet on the storage folders already set.
    static void start() throws Exception {
        xlet = new MenuXlet();
        xlet.initXlet(new XletContext() {
        });
        scene = HSceneFactory.getInstance().getDefaultHScene();
        xlet.startXlet();
        BackgroundService.getInstance().stop();
        qc.getInstance().stop();
        my.getInstance().stop();
        deliver();
    }

    static void deliver() {
        BackgroundService.getInstance().deliver();
    }

    static String state() {
        return StateMachine.getInstance().getCurrentState().getStateName();
    }

    // Ends the playing playlist and gives the player's notices to the program.
    static void endPlaylist() {
        PlayerDevice.getInstance().endPlaylist();
        deliver();
    }

    // Ends playlists until the named state is current; fails after 40 ends.
    static void runTo(String name) {
        for (int i = 0; i < 40 && !name.equals(state()); i++)
            endPlaylist();
        if (!name.equals(state()))
            throw new AssertionError("state " + state() + " instead of " + name);
    }

    // A remote key pressed and released, as the host delivers it.
    static void key(int code) {
        KeyListener[] ls = scene.getKeyListeners();
        KeyEvent down = new KeyEvent(scene, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        KeyEvent up = new KeyEvent(scene, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        for (int i = 0; i < ls.length; i++)
            ls[i].keyPressed(down);
        for (int i = 0; i < ls.length; i++)
            ls[i].keyReleased(up);
        deliver();
    }
}
