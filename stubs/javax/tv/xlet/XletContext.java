// Stand-in for the JavaTV XletContext (javax.tv.xlet.XletContext) the BD-J host hands to an xlet.
package javax.tv.xlet;

public interface XletContext {
}
