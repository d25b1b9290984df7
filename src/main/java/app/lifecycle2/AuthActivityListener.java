/*
 * Relays activity changes from an ActivityHolder to the AuthService. A non-null activity goes to
 * switchActivity. Null clears the service's currentActivity and then calls onStop on every
 * StartStopListener in its listeners list.
 */
package app.lifecycle2;

import android.app.Activity;

import app.factory2.ActivityHolder;
import ru.raldeto.businessmobile.common.auth.services.AuthService;

public final class AuthActivityListener implements ActivityHolder.ActivityCallback {

    public final AuthService authService;

    public AuthActivityListener(AuthService authService) {
        this.authService = authService;
    }

    @Override
    public void onActivityChanged(Activity activity) {
        boolean bool = activity != null;
        if (bool) {
           int index = AuthService.DEFAULT_VALUE;
           authService.switchActivity(activity);
           return;
        } else {
            // When no activity is shown, each registered listener is stopped, in list order.
            AuthService authService2 = authService;
            authService2.currentActivity = null;
            for (StartStopListener listener : authService2.listeners) {
                listener.onStop();
            }
        }
    }

}
