/*
 * Robolectric test that shows a message through DialogUtilsKtKt.showDialog on a plain
 * FragmentActivity. It checks the sheet's text and its single button, clicks the button, and then
 * checks that exactly one fragment result arrived and that no fragment is left.
 */
package ui.sheet;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui2.DialogUtilsKtKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A flow's result message shows in a bottom sheet with an "Ok" button, which reports back and closes it. */
@RunWith(RobolectricTestRunner.class)
public class MessageBottomSheetTest {

    @Test
    public void showsTheMessageAndOkClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Bundle> results = new ArrayList<>();
        // The listener is registered before the sheet is shown and is tied to the activity, which
        // setup() has already resumed, so results reach it when they are set.
        activity.getSupportFragmentManager().setFragmentResultListener("BOTTOMSHEETMESSAGEDIALOGFRAGMENT_REQUEST_KEY",
                activity, (key, result) -> results.add(result));

        DialogUtilsKtKt.showDialog(activity, "Transfer sent", false, null, false, null, null);
        // Idling the main looper runs the work the show queued, so the sheet and its view exist
        // before the lookups below.
        shadowOf(Looper.getMainLooper()).idle();

        // This relies on the sheet being the only fragment; anything else added first would break
        // the cast.
        MessageBottomSheet sheet = (MessageBottomSheet) activity.getSupportFragmentManager().getFragments().get(0);
        ViewGroup root = (ViewGroup) sheet.requireView();
        // The view is checked by position: child 0 is the message and child 2 is the button row. A
        // layout change moves these and breaks the casts.
        assertEquals("Transfer sent", ((TextView) root.getChildAt(0)).getText().toString());
        ViewGroup buttons = (ViewGroup) root.getChildAt(2);
        assertEquals(1, buttons.getChildCount());
        Button ok = (Button) buttons.getChildAt(0);
        assertEquals("Ok", ok.getText().toString());

        ok.performClick();
        // Idling again runs the dismissal and result delivery that the click queued, before the
        // asserts read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
