// Stand-in for the JavaTV Xlet interface (javax.tv.xlet.Xlet): the life cycle the host launcher drives.
package javax.tv.xlet;

public interface Xlet {
    void initXlet(XletContext ctx) throws XletStateChangeException;
    void startXlet() throws XletStateChangeException;
    void destroyXlet(boolean unconditional) throws XletStateChangeException;
}
