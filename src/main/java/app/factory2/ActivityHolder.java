/*
 * Contract for reading an Activity and for adding and removing ActivityCallback listeners, which
 * receive an Activity through onActivityChanged.
 */
package app.factory2;

import android.app.Activity;

public interface ActivityHolder {

    Activity getActivity();

    void addCallback(ActivityCallback callback);

    Activity getCurrentActivity();

    void removeCallback(ActivityCallback callback);


    public interface ActivityCallback {
        void onActivityChanged(Activity activity);
    }
}
