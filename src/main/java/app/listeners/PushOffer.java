package app.listeners;

import android.util.Log;

/**
 * Error logging for the executors under app.concurrent.
 */
public final class PushOffer {

    private PushOffer() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
