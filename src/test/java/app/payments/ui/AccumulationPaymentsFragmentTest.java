/*
 * Hosts AccumulationPaymentsFragment in a bare FragmentActivity with the date 5 March 2024, an
 * amount of 125.5 RUB and the label "Interest". It then reads the root's children by position: 0
 * is the date, 1 the amount and 2 the label.
 */
package app.payments.ui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import calendar.CalendarDay;
import money.CurrencyCode;
import money.Money;
import utils.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An accumulation account's interest payment shows its date (in the app's Russian locale), its label and amount. */
@RunWith(RobolectricTestRunner.class)
public class AccumulationPaymentsFragmentTest {

    @Test
    public void showsThePaymentsDateLabelAndAmount() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AccumulationPaymentsFragment fragment = new AccumulationPaymentsFragment();
        fragment.setArguments(ViewUtils.toBundle(new AccumulationPaymentsFragment.Arguments(new CalendarDay(2024, 3, 5),
                new Money(125.5, new CurrencyCode("RUB")), "Interest")));
        // commitNow adds the fragment synchronously. Idling the main looper afterwards runs any
        // posted work before the views are read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup root = (ViewGroup) fragment.requireView();
        // Month 3 of CalendarDay shows as March, so the date is written as day, Russian month name
        // and year.
        assertEquals("05 марта 2024", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Interest", ((TextView) root.getChildAt(2)).getText().toString());
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());
        // Only the leading 125 is checked; the rest of the formatted 125.5 RUB is left open.
        assertTrue(((TextView) root.getChildAt(1)).getText().toString().startsWith("125"));
    }
}
