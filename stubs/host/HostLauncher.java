// Stand-in for the Blu-ray player's part (the host): builds the XletContext, runs the program's xlet
// (initXlet, startXlet), shows the scene's graphics plane in a window, turns keyboard keys into remote
// keys for the scene's key listeners, and calls destroyXlet when the window closes.
package host;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

import unnamed.MenuXlet;

public class HostLauncher {
    // Remote keys of BD-J: popup menu and top menu.
    static final int VK_POPUP_MENU = 461;
    static final int VK_TOP_MENU = 462;

    public static void main(String[] args) throws Exception {
        // Storage roots the storage classes read; a value given with -D is kept.
        File home = new File(System.getProperty("user.home"), ".menu-xlet");
        setRoot("dvb.persistent.root", new File(home, "persistent"));
        setRoot("bluray.bindingunit.root", new File(home, "bindingunit"));

        final MenuXlet xlet = new MenuXlet();
        xlet.initXlet(new XletContext() {
        });
        xlet.startXlet();
        final HScene scene = HSceneFactory.getInstance().getDefaultHScene();

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                show(xlet, scene);
            }
        });
    }

    static void setRoot(String property, File dir) {
        if (System.getProperty(property) == null) {
            dir.mkdirs();
            System.setProperty(property, dir.getAbsolutePath());
        }
        System.out.println("HostLauncher: " + property + " = " + System.getProperty(property));
    }

    // Keyboard key to remote key: arrows, Enter = OK, Escape = back, P = popup menu, M = top menu; -1 for others.
    static int remoteKey(int keyCode) {
        switch (keyCode) {
        case KeyEvent.VK_UP:
        case KeyEvent.VK_DOWN:
        case KeyEvent.VK_LEFT:
        case KeyEvent.VK_RIGHT:
        case KeyEvent.VK_ENTER:
        case KeyEvent.VK_ESCAPE:
            return keyCode;
        case KeyEvent.VK_P:
            return VK_POPUP_MENU;
        case KeyEvent.VK_M:
            return VK_TOP_MENU;
        default:
            return -1;
        }
    }

    // Delivers the key to the scene's key listeners, as the player does.
    static void dispatch(HScene scene, int id, int remote) {
        KeyEvent ev = new KeyEvent(scene, id, System.currentTimeMillis(), 0, remote, KeyEvent.CHAR_UNDEFINED);
        KeyListener[] listeners = scene.getKeyListeners();
        for (int i = 0; i < listeners.length; i++) {
            if (id == KeyEvent.KEY_PRESSED)
                listeners[i].keyPressed(ev);
            else
                listeners[i].keyReleased(ev);
        }
    }

    static void show(final MenuXlet xlet, final HScene scene) {
        final JFrame frame = new JFrame("BD-J menu xlet (host stand-in)");
        final JPanel panel = new JPanel() {
            protected void paintComponent(Graphics g) {
                g.setColor(Color.BLACK);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.drawImage(scene.getImage(), 0, 0, getWidth(), getHeight(), null);
            }
        };
        panel.setPreferredSize(new Dimension(960, 540));
        panel.setFocusable(true);
        panel.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                int remote = remoteKey(e.getKeyCode());
                if (remote != -1)
                    dispatch(scene, KeyEvent.KEY_PRESSED, remote);
            }

            public void keyReleased(KeyEvent e) {
                int remote = remoteKey(e.getKeyCode());
                if (remote != -1)
                    dispatch(scene, KeyEvent.KEY_RELEASED, remote);
            }
        });
        final Timer timer = new Timer(40, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                panel.repaint();
            }
        });
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                timer.stop();
                int status = 0;
                try {
                    xlet.destroyXlet(true);
                    System.out.println("HostLauncher: xlet destroyed");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    status = 1;
                }
                frame.dispose();
                System.exit(status);
            }
        });
        frame.getContentPane().add(panel);
        frame.pack();
        frame.setVisible(true);
        panel.requestFocusInWindow();
        timer.start();
    }
}
