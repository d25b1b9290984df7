package ru.raldeto.businessmobile.common.entry.updatescreen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.message.Message;
import app.updates.screen.UpdateScreenParams;
import utils.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: the update prompt shows the server's texts and its update button opens the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreenDialogFragmentTest {

    @Test
    public void showsTheUpdateAndOpensTheStore() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateScreenDialogFragment fragment = new UpdateScreenDialogFragment();
        fragment.setArguments(ViewUtils.toBundle(new UpdateScreenParams(new Message("New version", "Faster transfers", 1,
                "ru.bank.app", "Later", "Update", null, null))));
        fragment.show(activity.getSupportFragmentManager(), "update");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = fragment.requireDialog();
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Faster transfers", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        assertEquals(activity.getString(R.string.updatescreen_back), ((TextView) dialog.findViewById(R.id.skip)).getText().toString());

        dialog.findViewById(R.id.update).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("rustore://apps.rustore.ru/app/ru.bank.app", store.getDataString());
        assertEquals("ru.bank.app", store.getPackage());
        assertFalse(activity.isFinishing());
    }
}
