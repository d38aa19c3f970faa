/*
 * Exposes one native string function, loading its library on class initialisation.
 */
package androidx.core.app;

public class MethodTools2 {

    public static native String method02(String string);

    static {
        // Runs once, before method02 can first be called; if the library is absent, class
        // initialisation fails.
        System.loadLibrary("mediaLib");
    }
}
