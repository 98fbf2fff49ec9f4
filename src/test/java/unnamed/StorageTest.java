/*
 * Checks the settings file that the program keeps in local storage, and the name and path rules of
 * the two storage locations. The first test runs the program through TestHost, picks an audio
 * language in the setup menu, and reads the stored file. It then restarts on the same folders and
 * checks that the choice comes back. The other tests point both root properties at new temporary
 * folders through roots and use the storage classes directly. restart clears the StateMachine
 * singleton, so only the file can carry a setting over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Properties;

import org.junit.Test;

public class StorageTest {
    /**
     * Names of the system properties that give the local and the disc storage roots.
     */
    private static final String LOCAL = "dvb.persistent.root";
    private static final String DISC = "bluray.bindingunit.root";

    @Test
    public void audioPickedInTheSetupMenuIsBackAfterTheNextStart() throws Exception {
        TestHost.boot();
        TestHost.runTo(StateNames.mainMenuState);
        // From the main menu, right twice and Enter open the setup menu.
        TestHost.key(KeyEvent.VK_RIGHT);
        TestHost.key(KeyEvent.VK_RIGHT);
        TestHost.key(KeyEvent.VK_ENTER);
        assertEquals(AppConstants.SKIN_MENU_SCREEN_ID, MenuController.getCurrentMenu());
        // The test reads the file right after this choice, before any restart, so the choice must
        // already be written by then.
        TestHost.key(KeyEvent.VK_DOWN);
        TestHost.key(KeyEvent.VK_ENTER); // spa_AudioStream2

        // The settings file sits in the local root under org, then APP_ID.
        File file = new File(System.getProperty(LOCAL), "org" + File.separator + FeatureFlags.APP_ID
                + File.separator + StateStorage.FILE_NAME);
        Properties saved = read(file);
        assertEquals("ADLG", saved.get("audioSetting"));
        assertEquals("spa", saved.get("ADLG"));

        // After the restart the setting can come only from the file, and Spanish again selects
        // audio stream 2 in the feature.
        restart();
        TestHost.runTo(StateNames.mainMenuState);
        assertEquals("spa", StateMachine.getInstance().getSetting("ADLG"));
        PlaybackController.getInstance().playFeatureFromChapter(1);
        TestHost.runTo(StateNames.mainFeatureState);
        assertEquals(2, PlaybackController.getInstance().getAudioStream());
    }

    // Disc storage keeps the 8.3 rule; local storage takes any name.
    @Test
    public void fileNameRules() throws Exception {
        roots();
        StorageLocation disc = new DiscStorageLocation();
        // Accepted: up to eight characters with up to three after the dot, or no extension.
        // Refused: "settings1.txt" (nine characters), "settings.json" (four-letter extension) and
        // "a.tar.gz" (two dots).
        disc.getFile("settings.txt", true);
        disc.getFile("README", false);
        String[] bad = { "settings1.txt", "settings.json", "a.tar.gz" };
        for (int i = 0; i < bad.length; i++) {
            try {
                disc.getFile(bad[i], true);
                fail(bad[i] + " taken by disc storage");
            } catch (InvalidFileNameException e) {
            }
            assertTrue(new ml().createFile(bad[i], true).exists());
        }
    }

    // <root>/org/<name>, or <root>/org/<id>/<name> with the id folder; no root: unavailable.
    @Test
    public void pathsWithAndWithoutTheIdFolder() throws Exception {
        // root[0] pairs with APP_ID and root[1] with DISC_ID. With false the id folder is left
        // out, and with true it is put between org and the name.
        File[] root = roots();
        String[] ids = { FeatureFlags.APP_ID, FeatureFlags.DISC_ID };
        StorageLocation[] locs = { new ml(), new DiscStorageLocation() };
        for (int i = 0; i < 2; i++) {
            File org = new File(root[i], "org");
            assertEquals(new File(org, "a.txt"), locs[i].getFile("a.txt", false));
            assertEquals(new File(new File(org, ids[i]), "a.txt"), locs[i].getFile("a.txt", true));
            assertEquals(new File(org, ids[i]).getPath(), locs[i].getBasePath(true));
            assertEquals(new File(new File(org, ids[i]), "a.txt").getPath(), locs[i].getFilePath("a.txt", true));
        }
        // only local storage makes its id folder on getFile
        assertTrue(new File(root[0], "org" + File.separator + FeatureFlags.APP_ID).isDirectory());
        // getFile on disc storage builds the path without creating the file.
        assertFalse(new File(root[1], "org" + File.separator + FeatureFlags.DISC_ID + File.separator + "a.txt").exists());

        // Without the disc root property, getFile throws StorageUnavailableException instead of
        // building a path.
        System.clearProperty(DISC);
        try {
            new DiscStorageLocation().getFile("a.txt", true);
            fail("disc storage without a root");
        } catch (StorageUnavailableException e) {
        }
    }

    // String settings go to the file and come back; the file is rewritten, not added to.
    @Test
    public void persistAndRestore() throws Exception {
        roots();
        StateStorage storage = new StateStorage();
        // Restoring before any file exists leaves the map as it was, with its one entry.
        HashMap none = new HashMap();
        none.put("SELECT_LANG", "eng");
        storage.restore(none);
        assertEquals(1, none.size());

        HashMap settings = new HashMap();
        settings.put("audioSetting", "ADLG");
        settings.put("ADLG", "fra");
        // A null value and an Integer are stored too. Only the string entry comes back, as the
        // size check below shows.
        settings.put("COM_TYPE", null);
        settings.put("PLAY_COUNT", Integer.valueOf(3));
        storage.persist(settings);
        // The second persist has no ADLG. If the file were appended to, ADLG = fra would still be
        // read back.
        settings.remove("ADLG");
        storage.persist(settings);

        HashMap back = new HashMap();
        // A new StateStorage reads the file, so nothing carries over in memory.
        new StateStorage().restore(back);
        assertEquals("ADLG", back.get("audioSetting"));
        assertNull(back.get("ADLG"));
        assertEquals(1, back.size());
    }

    // The next start on the same folders, with no settings kept in memory (a new StateMachine).
    private static void restart() throws Exception {
        // The xlet is destroyed before the singleton is cleared. start then reuses the root
        // properties still set, so the same folders are used.
        TestHost.xlet.destroyXlet(true);
        java.lang.reflect.Field f = StateMachine.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        TestHost.start();
    }

    // Fresh local and disc storage folders.
    private static File[] roots() throws Exception {
        // Each call makes a new temporary folder with p for local and b for disc. p and b are only
        // named here, not created.
        File root = Files.createTempDirectory("storage").toFile();
        File[] r = { new File(root, "p"), new File(root, "b") };
        System.setProperty(LOCAL, r[0].getPath());
        System.setProperty(DISC, r[1].getPath());
        return r;
    }

    /**
     * Loads the stored settings file as Java properties.
     */
    private static Properties read(File file) throws Exception {
        Properties p = new Properties();
        FileReader r = new FileReader(file);
        p.load(r);
        r.close();
        return p;
    }
}
