package unnamed;

import java.lang.reflect.Method;

/**
 * Loads optional classes by name and calls their no-argument methods. Failures are logged and
 * give null.
 */
public class ReflectionUtil {

    public static Class loadClass(ClassLoader loader, String className) {
        try {
            return loader.loadClass(className);
        } catch (ClassNotFoundException e) {
            Logger.log("Class not available: " + className, 50);
            return null;
        }
    }

    // target null calls a static method.
    public static Object invokeMethod(Object target, Class cls, String methodName) {
        try {
            Method m = cls.getMethod(methodName, new Class[0]);
            return m.invoke(target, new Object[0]);
        } catch (Exception e) {
            Logger.error("Cannot invoke " + cls.getName() + "." + methodName + ": " + e, 50);
            return null;
        }
    }
}
