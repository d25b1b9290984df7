/*
 * Process-wide holder of the SharedPreferences file named com.google.android.gms.signin.
 * getInstance creates the single instance on first use under a static lock, so concurrent first
 * calls still build only one. Later calls return that instance whatever context they pass.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public final ReentrantLock lock = new ReentrantLock();

    public final SharedPreferences preferences;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;

    public SignInPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPreferences getInstance(Context context) {
        // A null context fails here, before the lock is taken.
        Preconditions.checkNotNull(context);
        instanceLock.lock();

        try {
            if (instance == null) {
                // The application context is stored instead of the caller's, so the singleton does
                // not keep an Activity alive.
                instance = new SignInPreferences(context.getApplicationContext());
            }

            return instance;
        } finally {
            // Runs even if construction throws, so the lock is never left held.
            instanceLock.unlock();
        }
    }
}
