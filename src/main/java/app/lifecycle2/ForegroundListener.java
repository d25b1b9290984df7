/*
 * Forwards each activity change from an ActivityHolder to ForegroundTracker.handleActivity.
 * ForegroundTracker owns one of these and registers it when no activity is current at start.
 */
package app.lifecycle2;

import android.app.Activity;

import app.factory2.ActivityHolder;

public final class ForegroundListener implements ActivityHolder.ActivityCallback {

    public final ForegroundTracker delegate;

    public ForegroundListener(ForegroundTracker delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityChanged(Activity activity) {
        ForegroundTracker delegate = this.delegate;
        delegate.handleActivity(activity);
    }

}
