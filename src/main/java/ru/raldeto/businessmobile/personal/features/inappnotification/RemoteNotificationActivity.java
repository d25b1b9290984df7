/*
 * Displays the full details of a notification: a title whose leading words are painted black when
 * it ends in a number, a description, and a list of detail records. On creation it cancels the
 * matching system notification. When the model asks for it, it also reports through the user
 * component's dispatchers that the details were shown.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification;

import app.support.UserComponentsKt;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.ui.input.ClickDispatcher;
import component.FeatureComponent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.checkout.state.NotificationDetailsModel;
import app.ui2.Amount;

public class RemoteNotificationActivity extends AppCompatActivity {
    public static final int FLAG_DISMISS_ON_TAP;
    public NotificationDetailsModel message;
    public final CompositeDisposable disposables = new CompositeDisposable();

    static {
        FLAG_DISMISS_ON_TAP = 0;
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.activity_remote_notification);
        this.message = (NotificationDetailsModel) getIntent().getSerializableExtra("MESSAGE_KEY");
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if (manager.areNotificationsEnabled()) {
            // The system notification is cancelled with a null tag and the model's hashCode as its
            // id, so it matches only a notification posted under that same id. Nothing is
            // cancelled while notifications are disabled.
            manager.cancel(null, this.message.hashCode());
        }
        // The read mark is sent once; neither its result nor a failure changes the screen.
        if (this.message.getNotifyWhenDetailsShown()) {
            this.disposables.add(((FeatureComponent) UserComponentsKt.activityUserComponent(this)).getDispatchers().fetchMore(this.message.getId()).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        }
        TextView title = (TextView) findViewById(R.id.text_code);
        String text = this.message.getTitle();
        if (text != null) {
            SpannableString str = new SpannableString(text);
            String[] split = text.split("\\s+");
            // Paint everything before a trailing number black
            if (split.length > 1 && split[split.length - 1].matches("[0-9]+")) {
                str.setSpan(new ForegroundColorSpan(-16777216), 0, text.length() - split[split.length - 1].length(), 0);
            }
            title.setText(str);
        }
        TextView description = (TextView) findViewById(R.id.text_description);
        description.setText(this.message.getDescription());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_fields);
        List list = this.message.getRecords();
        // When there are no records, the recycler view is left without an adapter.
        if (list != null) {
            Amount adapter = new Amount<>(11, this, list);
            adapter.addItemType(NotificationDetailsModel.DetailRecord.class, R.layout.notification_record_item, null);
            recyclerView.setAdapter(adapter);
        }
        View close = findViewById(R.id.button_close);
        close.setOnClickListener(new ClickDispatcher(13, this));
    }
}
