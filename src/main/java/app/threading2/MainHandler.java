/*
 * Lazily creates and caches one async Handler bound to the main looper and returns it to every
 * caller.
 */
package app.threading2;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainHandler {

    public static volatile Handler handler;

    public static Handler getMainHandler() {
        if (handler != null) {
            return handler;
        }

        synchronized (MainHandler.class) {
            // Recheck under the lock so that two racing first callers create only one handler.
            if (handler == null) {
                handler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }

        return handler;
    }
}
