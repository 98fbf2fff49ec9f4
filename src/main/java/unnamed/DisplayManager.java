/*
 * Keeps the shared display state for an Xlet as static fields: the HAVi scene container, an
 * off-screen image with its graphics, the on-screen graphics, and feature flags read from bluray.*
 * system properties. Set setContainer and the xletContext field before calling init or
 * createBuffers, because both are passed on and the container's graphics are taken there. destroy
 * stops the services, disposes the graphics and image, empties and disposes the scene, and
 * releases the shared resources. setBlocked is the only instance method, reached through the
 * lazily created singleton.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;

public class DisplayManager {
    public static Image offscreenImage;
    public static Graphics2D offscreenGraphics;
    public static Graphics2D graphics;
    public static Rectangle bounds;
    /**
     * Set true at the start of createBuffers and false at the start of destroy.
     */
    public static boolean ready;
    
    /**
     * These flags become true only when their property equals "YES". Otherwise they are false, and
     * if reading the property throws, the previous value is kept.
     */
    public static boolean eventExtension;
    public static boolean releaseCapability;
    public static boolean holdAndRelease;
    public static boolean repeatOnHold;
    
    public static boolean fullscreenSD;
    public static boolean profile2;
    public static boolean unusedFlag;
    
    public static boolean autoResume;
    
    private static Container container;
    public static XletContext xletContext;

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls share
     * one object.
     */
    private static DisplayManager instance;
    // While blocked, the drawer keeps drawing off-screen but does not copy to the container.
    private static boolean blocked;

    public static synchronized DisplayManager getInstance() {
        if (instance == null)
            instance = new DisplayManager();
        return instance;
    }

    public void setBlocked(boolean b) {
        blocked = b;
    }

    public static boolean isBlocked() {
        return blocked;
    }
    
    public static HScene getScene() {
        // Returns null before setContainer. Throws ClassCastException if the container is not an
        // HScene.
        return (HScene)container;
    }
    
    public static Container getContainer() {
        return container;
    }
    
    public static void setContainer(Container container) {
        DisplayManager.container = container;
    }
    
    public static void init() {
        createBuffers(1920, 1080);    
    }
    
    public static void createBuffers(int width, int height) {
        // ready is set before any buffer exists, so it stays true if a later step throws.
        ready = true;
        XletEnvironment.setContext(xletContext);
        GraphicsFactory.setContainer(container);
        offscreenImage = GraphicsFactory.createImage(width, height);
        offscreenGraphics = (Graphics2D)offscreenImage.getGraphics();
        // The container must be set by now; a null container fails here with NullPointerException,
        // after the off-screen image has been made.
        graphics = (Graphics2D)container.getGraphics();
        // The Src composite replaces destination pixels, alpha included, so a copied frame
        // overwrites the previous one instead of blending with it.
        graphics.setComposite(AlphaComposite.Src);
        // The bounds start at origin 0,0 and have the buffer's width and height.
        bounds = new Rectangle(width, height);
        try { autoResume = "YES".equals(System.getProperty("bluray.video.autoresume")); } catch (Exception e) { e.printStackTrace(); }
        try { eventExtension = "YES".equals(System.getProperty("bluray.event.extension")); } catch (Exception e) { e.printStackTrace(); }
        try { releaseCapability = "YES".equals(System.getProperty("bluray.rccapability.release")); } catch (Exception e) { }
        try { holdAndRelease = "YES".equals(System.getProperty("bluray.rccapability.holdandrelease")); } catch (Exception e) { }
        try { repeatOnHold = "YES".equals(System.getProperty("bluray.rccapability.repeatonhold")); } catch (Exception e) { }
        try { fullscreenSD = "YES".equals(System.getProperty("bluray.video.fullscreenSD")); } catch (Exception e) { }
        try { profile2 = "YES".equals(System.getProperty("bluray.profile.2")); } catch (Exception e) { }
        // A missing class ends the preload at that name; the error is printed and createBuffers
        // still returns normally.
        try { loadClasses(); } catch (ClassNotFoundException e) { e.printStackTrace(); }
    }

    // Preloads classes by name
    public static void loadClasses() throws ClassNotFoundException {
    // Class.forName also runs each class's static initializer, so this order is the initialisation
    // order. The first name that is not found throws and skips every later one.
    Class.forName("fm");
    Class.forName("fw");
    Class.forName("gd");
    Class.forName("ge");
    Class.forName("gf");
    Class.forName("hb");
    Class.forName("hc");
    Class.forName("hd");
    Class.forName("he");
    Class.forName("hf");
    Class.forName("hg");
    Class.forName("hh");
    Class.forName("hi");
    Class.forName("hj");
    Class.forName("ho");
    Class.forName("hp");
    Class.forName("io");
    Class.forName("ip");
    Class.forName("ky");
    Class.forName("lc");
    Class.forName("ld");
    Class.forName("lf");
    Class.forName("li");
    Class.forName("lk");
    Class.forName("ll");
    Class.forName("lo");
    Class.forName("lq");
    Class.forName("lr");
    Class.forName("lt");
    Class.forName("mb");
    Class.forName("mc");
    Class.forName("me");
    Class.forName("mf");
    Class.forName("mg");
    Class.forName("mi");
    Class.forName("mj");
    Class.forName("ml");
    Class.forName("my");
    Class.forName("nb");
    Class.forName("ng");
    Class.forName("nh");
    Class.forName("nj");
    Class.forName("nm");
    Class.forName("nn");
    Class.forName("nr");
    Class.forName("ns");
    Class.forName("nt");
    Class.forName("nz");
    Class.forName("oa");
    Class.forName("ob");
    Class.forName("od");
    Class.forName("oe");
    Class.forName("oh");
    Class.forName("oi");
    Class.forName("op");
    Class.forName("oq");
    Class.forName("ot");
    Class.forName("ou");
    Class.forName("ow");
    Class.forName("ox");
    Class.forName("pi");
    Class.forName("pj");
    Class.forName("pk");
    Class.forName("pl");
    Class.forName("pn");
    Class.forName("ps");
    Class.forName("qb");
    Class.forName("qc");
    }
    
    public static void focusContainer() {
        // Does nothing before setContainer or after destroy.
        if (container != null)
            container.requestFocus();
    }
    
    public static void destroy() {
        ready = false;
        // Each handle is nulled after it is released, so a second destroy skips what is already
        // gone.
        PlayerSettings.getInstance().close();
        stopServices();
        if (graphics != null) {
            graphics.dispose();
            graphics = null;
        }
        if (offscreenGraphics != null) {
            offscreenGraphics.dispose();
            offscreenGraphics = null;    
        }
        if (offscreenImage != null) {
            GraphicsFactory.disposeImage(offscreenImage);
            offscreenImage = null;    
        }
        if(container != null)
        {
            container.removeAll();
            // Only an HScene is disposed; any other container is just emptied and dropped.
            if(container instanceof HScene)
                ((HScene)container).dispose();
            container = null;

        }
        ResourceManager.getInstance().destroy();
        SharedResources.destroy();
    }

    private static void stopServices() {
        // Each stop runs in its own try, so one failure does not block the others. A
        // BackgroundService failure is not printed.
        try { qc.getInstance().stop(); } catch (Exception e) { e.printStackTrace(); }
        try { ow.release(); } catch (Exception e) { e.printStackTrace(); }
        try { BackgroundService.getInstance().stop(); } catch (Exception e) { }
        try { my.getInstance().stop(); } catch (Exception e) { e.printStackTrace(); }
    }
    
}
