package ru.raldeto.businessmobile.more.impl.contacts;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding2.ContactsFragmentBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 100: the bank contacts screen shows the bank's phone number; a tap on it opens the dialer with that number,
 * and the toolbar's navigation button leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {

    @Test
    public void showsTheNumberDialsItOnTapAndGoesBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactsFragment fragment = new ContactsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The binding attaches its click listener on the next pass of the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        ContactsFragmentBinding binding = (ContactsFragmentBinding) fragment.requireView().getTag(R.id.dataBinding);
        String number = activity.getString(R.string.contact_number);
        TextView phone = binding.phoneText;
        assertEquals(number, phone.getText().toString());

        phone.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());

        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof ImageButton) binding.toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
