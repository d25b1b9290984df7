/*
 * Decides whether the app must lock when it comes to the foreground. onStart checks the
 * ActivityHolder's current activity right away. If none is current yet, it registers its
 * ForegroundListener to be told of the next one, and onStop unregisters that listener.
 * handleActivity runs its check only once, because attached is set and never reset in this class.
 * It calls lockApp on the callback only when the session is not authorized and the activity is not
 * one of the entry-point activities.
 */
package app.lifecycle2;

import android.app.Activity;

import app.factory2.ActivityHolder;
import app.factory2.SessionManager;
import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.DeepLinkHandlerActivity;
import ru.raldeto.businessmobile.SplashActivity;
import ru.raldeto.businessmobile.personal.features.inappnotification.RemoteNotificationActivity;

public final class ForegroundTracker implements StartStopListener {

    public final SessionManager session;
    public final ActivityHolder lifecycle;
    public final SessionCallback callback;
    /**
     * Set on the first handleActivity call and never cleared here, so every later call returns at
     * once.
     */
    public boolean attached = false;
    public final ForegroundListener activityListener = new ForegroundListener(this);

    public ForegroundTracker(ActivityHolder lifecycle,
                             SessionManager session,
                             SessionCallback callback) {
        this.lifecycle = lifecycle;
        this.session = session;
        this.callback = callback;
    }

    public final void handleActivity(Activity activity) {
        boolean bool = attached;
        if (bool) {
            return;
        }
        // Starts as exempt, and only the final else clears it. For example, an unauthorized
        // SplashActivity skips the nested checks, leaving id1 = 1, so no lock happens.
        int id1 = 1;
        attached = true;
        boolean bool3 = session.isAuthorized();
        if (!bool3) {
            // Entry-point activities are exempt from locking
            if (activity instanceof AppRootActivity) {
                id1 = 1;
            } else {
                if (!(activity instanceof SplashActivity)) {
                    if (!(activity instanceof RemoteNotificationActivity)) {
                        if (activity instanceof DeepLinkHandlerActivity) {
                            id1 = 1;
                        } else {
                            id1 = 0;
                        }
                    }
                }
            }
            if (id1 == 0) {
                callback.lockApp();
            }
        }
    }

    @Override
    public void onStart() {
        ActivityHolder lifecycle = this.lifecycle;
        Activity activity = lifecycle.getCurrentActivity();
        if (activity != null) {
            handleActivity(activity);
        } else {
            boolean bool = attached;
            // The listener is registered only while unattached, since once the check has run no
            // further activity needs watching.
            if (!bool) {
                ForegroundListener listener = activityListener;
                lifecycle.addCallback(listener);
            }
        }
    }

    @Override
    public void onStop() {
        ForegroundListener listener = activityListener;
        ActivityHolder lifecycle = this.lifecycle;
        lifecycle.removeCallback(listener);
    }

}
