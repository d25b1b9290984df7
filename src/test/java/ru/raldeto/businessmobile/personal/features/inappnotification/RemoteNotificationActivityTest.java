package ru.raldeto.businessmobile.personal.features.inappnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.checkout.state.NotificationDetailsModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 111: a push's details screen shows its title, text and records, clears its status-bar notification and closes. */
@RunWith(RobolectricTestRunner.class)
public class RemoteNotificationActivityTest {

    @Test
    public void showsTheDetailsAndClearsTheNotification() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationDetailsModel message = new NotificationDetailsModel(null, "Code 1234", "Sign-in code",
                Arrays.asList(new NotificationDetailsModel.DetailRecord("Amount:", "100 RUB"),
                        new NotificationDetailsModel.DetailRecord("Shop", "Zoo")), false);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        notifications.notify(message.hashCode(), new Notification());

        RemoteNotificationActivity activity = Robolectric.buildActivity(RemoteNotificationActivity.class,
                new Intent(context, RemoteNotificationActivity.class).putExtra("MESSAGE_KEY", message)).setup().get();

        assertEquals(0, shadowOf(notifications).size());
        assertEquals("Code 1234", ((TextView) activity.findViewById(R.id.text_code)).getText().toString());
        assertEquals("Sign-in code", ((TextView) activity.findViewById(R.id.text_description)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view_fields)).getAdapter().getItemCount());

        activity.findViewById(R.id.button_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
