/*
 * Checks the menus' drawing on a host booted once and run to the main menu. It covers each
 * screen's element count and positions, case-free art lookup, and focus, paging and arrows on the
 * main menu driven by keys. It also covers LinearLayout rows, button skins by state, opacity
 * blending, the clip drawer and its listeners, and BMP output with numbered captures. Pixel checks
 * go through drawn(), which redraws the whole display before reading, so each reading shows what
 * the keys before it left. The singletons and BuildFlags are shared, so changed flags and clips
 * are put back in finally blocks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

public class DrawingTest {
    /**
     * Runs once for the class, so each test starts from a booted host at the main menu and sees
     * whatever earlier tests left open or focused.
     */
    @BeforeClass
    public static void start() throws Exception {
        TestHost.boot();
        TestHost.runTo(StateNames.mainMenuState);
    }

    // Each screen: the number of elements its init creates, then "id x y" as its layout places
    // them (relative to the parent; "-" first: hidden, by the layout or as its list fits).
    static final String[][] SCREENS = {
        { "mainMenu", "36", "fb_background 1307 22", "setup 424 0", "featureBonusContainer 1418 120",
          "SF_05_Strode 20 330", "eng_ACOM_off 182 312", "-puClosePopUp 253 65", "next_arrow 1658 997", "fb_Title 1525 57" },
        { "setupMenu", "22", "-menuTitle 1531 57", "audioList 1357 183", "fra_AudioStream3 0 145", "eng_ACOM_ 22 217",
          "none 80 210", "ResumeMovie 1476 983", "-prev_arrow 1594 140", "-sdh_Text_1 1380 868" },
        { "scenesMenu", "30", "menuTitle 1484 57", "episodeGroups 1337 437", "group_3 7 120", "scenesList 1447 185",
          "scene_7 0 392", "scene_20 0 588", "ss_next_arrow 1594 979" },
        { "specialFeaturesMenu", "19", "specialFeaturesList 1379 120", "SF_07_PowerFear 42 567",
          "specialFeatures_FB_back_2 178 0", "eng_ACOM_ 0 70", "eng_ACOM_on 122 174", "specialFeaturesTitle 1525 57" },
        { "extrasmenu_Deletedscenes", "9", "specialfeature_Title_3 1387 57", "SF_02_DS_02_Sondra 11 224",
          "back 107 863", "specialFeaturesList 1439 120", "-next_arrow 1594 979" },
        { "slider", "5", "-background 453 926", "-progress 669 984", "mainMenu 889 926", "timeline_arrow 669 959" },
    };

    @Test
    public void eachScreenBuildsAllItsElementsWhereItsLayoutPutsThem() {
        // In each row the first entry names the screen and the second is the element count
        // expected, nested containers included, as count() tallies them.
        for (int i = 0; i < SCREENS.length; i++) {
            BaseScreen screen = MenuController.getInstance().getScreen(SCREENS[i][0]);
            screen.initialize();
            screen.applyLayout();
            assertEquals(SCREENS[i][0], Integer.parseInt(SCREENS[i][1]), count(screen));
            for (int j = 2; j < SCREENS[i].length; j++) {
                // An entry splits into id, x and y: "-puClosePopUp 253 65" looks up puClosePopUp
                // and expects "253 65 false".
                String[] p = SCREENS[i][j].split(" ");
                // The leading "-" only marks the element as expected hidden, so it is dropped
                // before the lookup.
                ListItem item = screen.findElement(p[0].replace("-", ""));
                assertEquals(SCREENS[i][j], p[1] + " " + p[2] + " " + !p[0].startsWith("-"),
                        item.getX() + " " + item.getY() + " " + item.isVisible());
            }
        }
    }

    @Test
    public void artIsFoundWithoutRegardToCaseAndAMissingNameFails() throws Exception {
        assertNotNull(ResourceLoader.load("_GLOBALS_Arrow_Up_BT2020_HDR"));
        try {
            ResourceLoader.loadImage("no_such_art");
            // The AssertionError is not an IOException, so it escapes the catch and fails the test
            // if the missing name loads.
            throw new AssertionError("loaded");
        } catch (IOException e) {
        }
    }

    // Through the program: focus moves redraw the buttons, the featured bonuses page and the
    // arrows follow the list's ends.
    @Test
    public void mainMenuDrawsFocusPagesAndArrows() {
        // Closing everything first leaves only the main menu on screen, whatever earlier tests
        // opened.
        MenuController.getInstance().closeAll();
        MenuController.getInstance().openMenu("mainMenu");
        BaseScreen screen = MenuController.getInstance().getScreen("mainMenu");
        ListItem prev = screen.findElement("prev_arrow"), next = screen.findElement("next_arrow");
        // & 0xFF keeps the blue channel of the ARGB pixel; 240 there marks the focused art, 60
        // pixels into the play button at 313.
        assertEquals(240, drawn(313 + 60, 990) & 0xFF);                  // play: focused art
        TestHost.key(KeyEvent.VK_RIGHT);
        // One RIGHT moves focus off play: that pixel changes, and the 240 reading appears 120
        // pixels into the scenes button at 466.
        assertTrue(240 != (drawn(313 + 60, 990) & 0xFF));
        assertEquals(240, drawn(466 + 120, 990) & 0xFF);                 // scenes now
        for (int i = 0; i < 3; i++)
            TestHost.key(KeyEvent.VK_RIGHT);                             // into the list
        assertFalse(prev.isVisible());
        assertTrue(next.isVisible());
        assertEquals(drawn(1552, 129), drawn(1540, 129));              // no arrow over PlayAll
        for (int i = 0; i < 5; i++)
            TestHost.key(KeyEvent.VK_DOWN);                              // specialFeatures_FB_back
        ScrollList list = (ScrollList) screen.findElement("featureBonusContainer");
        assertEquals("specialFeatures_FB_back", list.getFocusedItem().getId());
        // With the first item scrolled off, both arrows show, and the pixels at x 1552 and 1540
        // now differ because an arrow is drawn there.
        assertTrue(list.isFirstHidden() && prev.isVisible() && next.isVisible());
        assertTrue(drawn(1552, 129) != drawn(1540, 129));
        // An item scrolled off the page is hidden by an alpha of 0, not removed.
        assertEquals(0f, screen.findElement("SF_01_GagReel").getAlpha(), 0);
        for (int i = 0; i < 8; i++)
            TestHost.key(KeyEvent.VK_DOWN);                              // eng_ACOM_, the last page
        // On the last page nothing below is hidden, so only the previous arrow remains.
        assertTrue(prev.isVisible() && !next.isVisible() && !list.isLastHidden());
        TestHost.key(KeyEvent.VK_DOWN);                                  // wraps to the first
        assertEquals("SF_FeaturedBonus_PlayAll", list.getFocusedItem().getId());
        assertTrue(!prev.isVisible() && next.isVisible());
    }

    @Test
    public void linearLayoutGroupsRowsPlacesAndHidesItems() {
        // USE_ABS_LAYOUT is a static flag that other code reads, so its value is kept here and
        // restored in finally.
        boolean abs = BuildFlags.USE_ABS_LAYOUT;
        try {
            LinearLayout l = new LinearLayout(10);
            ListItem[] it = new ListItem[5];
            // Five items 20 wide and 40 high, all at x 3, at y 0, 50, 100 and then 0, 50.
            int[] y = { 0, 50, 100, 0, 50 };
            for (int i = 0; i < 5; i++) {
                it[i] = new ListItem("i" + i, 20, 40);
                it[i].setPosition(3, y[i]);
                l.addItem(it[i]);
            }
            ArrayList rows = l.groupRows();
            // Two rows are expected: the items at y 0, 50 and 100, then the last two.
            assertEquals(2, rows.size());
            assertEquals(3, ((ArrayList) rows.get(0)).size());
            BuildFlags.USE_ABS_LAYOUT = true;                    // a page: the row of the item
            // The absolute layout shows only the row of it[4]: items 3 and 4 get alpha 1, the
            // others 0, and it[3] keeps its position 3, 0.
            l.layoutItem(new Rectangle(0, 0, 100, 120), it[4]);
            assertEquals("0.0 0.0 0.0 1.0 1.0 3 0", alphas(it) + it[3].getX() + " " + it[3].getY());
            BuildFlags.USE_ABS_LAYOUT = false;                   // a column from the item down
            // The column from it[0] in a 120-high area steps down by the spacing: it[0] at y 0,
            // it[1] at 40 + 10 = 50. A third item at 100 would end at 140, past 120, so it and
            // those after it get alpha 0.
            l.layoutItem(new Rectangle(0, 0, 100, 120), it[0]);
            assertEquals("1.0 1.0 0.0 0.0 0.0 40 50", alphas(it) + it[1].getX() + " " + it[1].getY());
            assertTrue(l.isLastHidden() && !l.isFirstHidden());
        } finally {
            BuildFlags.USE_ABS_LAYOUT = abs;
        }
    }

    @Test
    public void buttonDrawsTheGroupOfItsState() {
        // The three images are the normal, focused and activated looks, each a 1x1 solid colour
        // drawn over the 2x2 button.
        ButtonElement b = new ButtonElement("b", 2, 2, solid(Color.RED), solid(Color.GREEN), solid(Color.BLUE));
        assertEquals(Color.RED.getRGB(), paint(b, Color.BLACK));
        b.setFocused(true);
        assertEquals(Color.GREEN.getRGB(), paint(b, Color.BLACK));
        // Focused and activated together still draw the focused image.
        b.setActivated(true);
        assertEquals(Color.GREEN.getRGB(), paint(b, Color.BLACK));
        b.setFocused(false);
        assertEquals(Color.BLUE.getRGB(), paint(b, Color.BLACK));
        // Once activateSkin is added, an activated button draws that skin's first image when
        // unfocused and its second when focused.
        b.addSkin("activateSkin", solid(Color.YELLOW), solid(Color.CYAN), solid(Color.RED), solid(Color.RED));
        assertEquals(Color.YELLOW.getRGB(), paint(b, Color.BLACK));
        b.setFocused(true);
        assertEquals(Color.CYAN.getRGB(), paint(b, Color.BLACK));
    }

    @Test
    public void alphaGoesThroughFadeWidget() {
        // Blue at alpha 128, sized 2x2 so it covers the pixel paint() reads.
        Texture t = solid(new Color(0, 0, 255, 128));
        t.setSize(2, 2);
        assertEquals(0x800000FF, paint(t, Color.RED));          // full opacity: Src replaces
        t.setOpacity(50);
        Color c = new Color(paint(t, Color.RED), true);         // blended at 0.5 * 0.5
        // The background's full alpha keeps the result opaque. Red is about 255 × (1 − 0.25) ≈ 191
        // and blue 255 × 0.25 ≈ 64, each within 2 for rounding.
        assertEquals(255, c.getAlpha());
        assertEquals(191, c.getRed(), 2);
        assertEquals(64, c.getBlue(), 2);
        t.setAlpha(0);
        assertEquals(Color.RED.getRGB(), paint(t, Color.RED));
    }

    @Test
    public void clipDrawerClipsAndTellsTheClearBounds() {
        MenuController.getInstance().openMenu("mainMenu");
        ClipDrawer d = (ClipDrawer) Drawer.getInstance();
        final Rectangle[] told = { null };
        d.addClearBoundsListener(new ClearBoundsListener() {
            public void onClearBoundsUpdated(Rectangle r) {
                // A copy of the reported rectangle is kept for the comparisons after refresh.
                told[0] = new Rectangle(r);
            }
        });
        // Switching the clip on blocks the display until the next refresh, which reports the
        // session's clip bounds and unblocks it.
        d.setClipActive(true);
        assertTrue(DisplayManager.isBlocked());
        d.refresh();
        assertEquals(SessionState.getClipBounds(), told[0]);
        assertFalse(DisplayManager.isBlocked());
        d.setClipActive(false);
        // Switching the clip off and updating marks the drawer dirty, and the following refresh
        // reports empty bounds.
        d.updateClip();
        assertTrue(d.isDirty());                                // the clip's area is drawn again
        d.refresh();
        assertTrue(told[0].isEmpty());
        d.clearBoundsListeners();
        // The clip spans x 1300 to 1400 and y 0 to 100, so pixel 1350, 50 lies inside and 1500,
        // 500 outside.
        d.applyClip(new Rectangle(1300, 0, 100, 100));
        try {
            assertTrue(drawn(1350, 50) >>> 24 > 0);              // the panel, inside the clip
            assertEquals(0, drawn(1500, 500) >>> 24);            // the panel, cleared outside
        } finally {
            // resetClip runs in finally, so the tests after this one draw on the full screen even
            // when an assertion here fails.
            d.resetClip();
        }
    }

    @Test
    public void bmpIsBottomUpWithPaddedRowsAndCapturesAreNumbered() throws Exception {
        BufferedImage im = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        im.setRGB(0, 0, 0x112233);
        im.setRGB(0, 1, 0x445566);
        File f = File.createTempFile("bmp", ".bmp");
        new BmpWriter().save(f.getPath(), im, 3, 2);
        byte[] b = Files.readAllBytes(f.toPath());
        f.delete();
        assertEquals("BM", new String(b, 0, 2, "US-ASCII"));
        assertEquals(b.length, le(b, 2));
        assertEquals(54 + 2 * 12, b.length);                     // 9 bytes a row, padded to 12
        // Header fields in order: pixel data at 54, an info header of 40, width 3 and height 2, 24
        // bits per pixel (masked to its two bytes), and image size 24 = 2 × 12.
        assertEquals("54 40 3 2 24 24", le(b, 10) + " " + le(b, 14) + " " + le(b, 18) + " " + le(b, 22) + " "
                + (le(b, 28) & 0xFFFF) + " " + le(b, 34));
        assertEquals("66 55 44 33 22 11", hex(b, 54) + " " + hex(b, 66));  // bottom row first, BGR

        File dir = Files.createTempDirectory("caps").toFile();
        ScreenCapture capture = new ScreenCapture(dir.getPath(), "cap");
        capture.takeScreenshot();
        capture.takeScreenshot();
        // Two captures are numbered 001 and 002. Each holds a full 1920x1080 frame at 3 bytes a
        // pixel, and its 5760-byte rows need no padding.
        File second = new File(dir, "cap - 002.bmp");
        assertEquals(54 + 1920 * 1080 * 3, second.length());
        assertTrue(new File(dir, "cap - 001.bmp").delete() && second.delete());
        // With a file numbered 1000 present, the next capture is expected at 1001, past three
        // digits, not at the third number of its own count.
        File thousandth = new File(dir, "cap - 1000.bmp");
        thousandth.createNewFile();
        capture.takeScreenshot();
        File next = new File(dir, "cap - 1001.bmp");
        assertTrue(next.exists());
        assertTrue(thousandth.delete() && next.delete() && dir.delete());
    }

    /**
     * Counts a container's direct items plus, recursively, those inside each nested container.
     */
    private static int count(ContainerElement c) {
        int n = c.getItemCount();
        for (int i = 0; i < c.getItemCount(); i++)
            if (c.getItem(i) instanceof ContainerElement)
                n += count((ContainerElement) c.getItem(i));
        return n;
    }

    // The offscreen pixel once the drawer has drawn what changed.
    private static int drawn(int x, int y) {
        // The whole display is marked dirty, so refresh redraws everything, not just recent
        // changes.
        Drawer.getInstance().markDirty(DisplayManager.bounds);
        Drawer.getInstance().refresh();
        // The cast requires the offscreen image to be a BufferedImage.
        return ((BufferedImage) DisplayManager.offscreenImage).getRGB(x, y);
    }

    private static Texture solid(Color c) {
        // An ARGB image keeps the colour's alpha, which the blending test depends on.
        BufferedImage im = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        im.setRGB(0, 0, c.getRGB());
        return new Texture(im);
    }

    // The pixel (1, 1) after s is painted over background.
    private static int paint(Sprite s, Color background) {
        // The sprites tested are 2x2, so they cover pixel (1, 1) that is read back.
        BufferedImage im = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, 2, 2);
        s.paint(g);
        g.dispose();
        return im.getRGB(1, 1);
    }

    /**
     * Each alpha is followed by a space, so the tests can append the coordinates directly.
     */
    private static String alphas(ListItem[] it) {
        String s = "";
        for (int i = 0; i < it.length; i++)
            s += it[i].getAlpha() + " ";
        return s;
    }

    /**
     * Reads a little-endian 32-bit value, as BMP headers store them: bytes 36 00 00 00 read as 54.
     */
    private static int le(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }

    private static String hex(byte[] b, int at) {
        return String.format("%02x %02x %02x", b[at], b[at + 1], b[at + 2]);
    }
}
