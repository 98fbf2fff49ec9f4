// Stand-in for the JavaTV XletStateChangeException (javax.tv.xlet.XletStateChangeException).
package javax.tv.xlet;

public class XletStateChangeException extends Exception {
    public XletStateChangeException(String s) {
        super(s);
    }
}
