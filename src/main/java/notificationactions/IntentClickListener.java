package notificationactions;

import android.view.View;

import app.parcel.ParcelablePair;
import ru.raldeto.businessmobile.personal.features.inappnotification.InAppNotificationActivity;

/**
 * The in-app notification's click: opens the push's click target through the activity's root
 * navigator, as the system notification's click intent does (PushNotificationHandler).
 */
public final class IntentClickListener implements View.OnClickListener {
    public final InAppNotificationActivity activity;
    public final ParcelablePair onClick;

    public IntentClickListener(InAppNotificationActivity activity, ParcelablePair onClick) {
        this.activity = activity;
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(activity.sessionStore.createIntent(activity, onClick.getTarget(), onClick.getScreenEvent(), false));
    }
}
