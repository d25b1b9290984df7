/*
 * Drives the CVV and expiry form's view model, bound to a fragment that is created but not shown.
 * It fills both inputs in turn and checks the expiry error, the parsed expiry and whether submit
 * is enabled. The sequence covers a bad month, a date in the past, a partial date, a complete date
 * written with spaces, and a CVV that is too short.
 */
package carddate.cvv;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.DialogResultHandlerProvider;
import utils.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The CVV / expiry dialog's form rules. */
@RunWith(RobolectricTestRunner.class)
public class CvvDateDialogFragmentTest {

    @Test
    public void expiryAndCvvDecideWhetherTheFormCanBeSent() {
        // A running activity is needed so the fragment can be added and reach CREATED.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CvvDateDialogFragment fragment = new CvvDateDialogFragment();
        fragment.setArguments(ViewUtils.toBundle(
                new CvvDateDialogFragment.CvvDateArguments(true, new DialogResultHandlerProvider())));
        // Created, not shown: the model reads the fragment's arguments and strings only.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "cvv")
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
                .commitNow();

        // An inner class created through the fragment instance, so it reads that fragment's
        // arguments and strings.
        CvvDateDialogFragment.CvvDateViewModel model = fragment.new CvvDateViewModel();
        // No-op observers keep both values observed, so they update as the inputs change.
        model.getExpiryError().observeForever(value -> { });
        model.getSubmitEnabled().observeForever(value -> { });
        assertEquals(activity.getString(R.string.transfer_enter_cvv_date), model.getHintText());

        model.getCvvInput().setValue("123");
        // Month 13 cannot be valid, so the date is reported as incorrect rather than as in the
        // past.
        model.getExpiryInput().setValue("13 / 30");
        assertEquals(activity.getString(R.string.transfer_card_date_incorrect), model.getExpiryError().getValue());
        assertFalse(model.getSubmitEnabled().getValue());

        // A well-formed but past date gives the separate in-past message.
        model.getExpiryInput().setValue("01/20");
        assertEquals(activity.getString(R.string.transfer_card_date_in_past), model.getExpiryError().getValue());

        // Still typing: no error yet, and nothing to send.
        model.getExpiryInput().setValue("05/9");
        assertNull(model.getExpiryError().getValue());
        assertFalse(model.getSubmitEnabled().getValue());

        // The spaces around the slash are dropped: "05 / 99" is parsed as "05/99".
        model.getExpiryInput().setValue("05 / 99");
        assertNull(model.getExpiryError().getValue());
        assertEquals("05/99",
                ((CvvDateDialogFragment.CvvDateState.CompleteExpiry) model.getParsedExpiry().getValue()).getText());
        assertTrue(model.getSubmitEnabled().getValue());

        // A two-digit CVV disables submit again even though the expiry is complete and valid.
        model.getCvvInput().setValue("12");
        assertFalse(model.getSubmitEnabled().getValue());
    }
}
