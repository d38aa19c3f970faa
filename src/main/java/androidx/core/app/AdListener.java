/*
 * No-op callbacks that AdUtils fires on ad error, completion or display.
 */
package androidx.core.app;

public class AdListener {
    public void onError(){}
    public void onComplete(){};
    public void onShow(){};
}
