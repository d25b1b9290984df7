/*
 * Shows a notification record as a translucent strip pinned to the top of the screen, with its
 * title and description taken from the intent. onCreate gets its presenter and navigator from the
 * activity's user component before calling super.onCreate. It then reads the NotificationRecord
 * extra and the optional ParcelablePair extra, and attaches a click listener and a
 * swipe-to-dismiss listener to the content view. Closing plays a custom exit animation, and
 * onDestroy clears the main-thread handler.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification;

import app.support.UserComponentsKt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.idamobile.android.RaldeTo.R;

import app.util3.AppUtils;
import app.component.FeatureComponent;
import app.dateformat.SwipeDismissTouchListener;
import app.navigation.Navigator;
import notificationactions.IntentClickListener;
import app.checkout.state.NotificationRecord;
import app.parcel.ParcelablePair;
import app.checkout.state.PushNotificationHandler;
import ru.raldeto.businessmobile.AppRootNavigator;

public class InAppNotificationActivity extends AppCompatActivity {

    public static final int FLAG_DISMISS_ON_TAP;

    public NotificationRecord message;

    public PushNotificationHandler presenter;
    public Navigator sessionStore;
    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        FLAG_DISMISS_ON_TAP = 0;
    }

    @Override // androidx.appcompat.app.AppCompatActivity, android.app.Activity
    public final void finish() {
        // An enter animation of 0 means no animation for the incoming screen, while
        // in_app_noti_exit runs for this one as it leaves.
        super.finish();
        overridePendingTransition(0, R.anim.in_app_noti_exit);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        // Both dependencies are obtained and passed to AppUtils.checkComponentReturn before
        // super.onCreate runs.
        FeatureComponent injector = UserComponentsKt.activityUserComponent(this);
        final PushNotificationHandler presenter = injector.getDispatchers();
        AppUtils.checkComponentReturn(presenter);
        this.presenter = presenter;
        final Navigator router = injector.createRootNavigator();
        AppUtils.checkComponentReturn(router);
        this.sessionStore = router;
        super.onCreate(bundle);
        // The intent must carry a NotificationRecord under MESSAGE_KEY, because it is dereferenced
        // below without a null check; the click extra is optional.
        this.message = (NotificationRecord) getIntent().getSerializableExtra("MESSAGE_KEY");
        final ParcelablePair onclick = (ParcelablePair) getIntent().getParcelableExtra("ONCLICK_INTENT_KEY");
        // Width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT), no dimming and gravity 48
        // (Gravity.TOP) make the window a full-width strip at the top of the screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -2, 0, 0, 2, 32, -3);
        params.dimAmount = 0.0F;
        params.gravity = 48;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.InAppNotification);
        setContentView(R.layout.activity_in_app_notification);
        final View viewById = findViewById(R.id.content);

        final TextView title = (TextView) findViewById(R.id.text_title);
        title.setText(this.message.getTitle());

        final TextView text = (TextView) findViewById(R.id.text_description);
        text.setText(this.message.getDescription());

        // Without a click extra the content view gets no click listener, while the swipe listener
        // below is attached in either case.
        if (onclick != null) {
            viewById.setOnClickListener(new IntentClickListener(this, onclick));
        }

        viewById.setOnTouchListener(new SwipeDismissTouchListener(viewById, new DismissCallback(this)));

        // The handler is called only for messages whose enabled flag is set. The result and any
        // error are ignored.
        if (this.message.getEnabled()) {
            this.presenter.fetchMore(this.message.getId()).ignoreElement().subscribe(() -> { }, error -> { });
        }
    }

    /** The swipe listener's callback: a dismissed notification finishes this activity (DismissAnimatorListener). */
    public static final class DismissCallback implements SwipeDismissTouchListener.SwipeDismissCallback {
        public final InAppNotificationActivity this$0;

        public DismissCallback(InAppNotificationActivity activity) {
            this.this$0 = activity;
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message posted through this Handler, so
        // none of them runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
