package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * The disc's xlet. initXlet sets up the display on the player's scene; startXlet starts the
 * services, wires the project and starts the state machine. Keys on the scene go to the menus.
 */
public class MenuXlet extends BaseApplication implements Xlet {

    public void initXlet(XletContext ctx) throws XletStateChangeException {
        DisplayManager.xletContext = ctx;
        HScene scene = HSceneFactory.getInstance().getDefaultHScene();
        DisplayManager.setContainer(scene);
        DisplayManager.init();
        // The shared drawer is created first, so it is a ClipDrawer when the build says so.
        if (BuildFlags.USE_CLIP_DRAWER)
            ClipDrawer.getInstance();
        else
            Drawer.getInstance();
        scene.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                MenuController.getInstance().keyPressed(e.getKeyCode());
            }

            public void keyReleased(KeyEvent e) {
                MenuController.getInstance().keyReleased(e.getKeyCode());
            }
        });
    }

    public void startXlet() throws XletStateChangeException {
        try {
            my.getInstance().start();
            qc.getInstance().start();
            BackgroundService.getInstance().start();
            ProjectInitializer.initUhdBackground();
            ProjectInitializer.initDevice();
            ProjectInitializer.initBdLive();
            ProjectInitializer.init();
            StateMachine.getInstance().start();
        } catch (Exception e) {
            e.printStackTrace();
            throw new XletStateChangeException(e.toString());
        }
    }

    public void destroyXlet(boolean unconditional) throws XletStateChangeException {
        DisplayManager.destroy();
    }
}
