package ru.raldeto.businessmobile.common.entryinfoscreens;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pre-login contacts screen shows the bank's contact number, and a tap on it opens the dialer with
 * that number.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryContactsFragmentTest {

    @Test
    public void showsTheNumberAndDialsItOnTap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EntryContactsFragment fragment = new EntryContactsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The binding writes its views on the next pass of the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        String number = activity.getString(R.string.utils_contact_number);
        ViewGroup row = (ViewGroup) ((ViewGroup) fragment.requireView()).getChildAt(1);
        TextView label = (TextView) row.getChildAt(1);
        assertEquals(number, label.getText().toString());

        row.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: " + number, dial.getDataString());
    }
}
