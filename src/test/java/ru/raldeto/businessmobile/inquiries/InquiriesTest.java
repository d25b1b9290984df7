package ru.raldeto.businessmobile.inquiries;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;

import app.card.binding.CardInquiryItemBinding;
import com.idamobile.android.RaldeTo.R;
import testing.AppStart;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;

/**
 * From the start: a card's operations tab opens the ordering of certificates and statements; the catalog
 * lists the kinds from the stand-in, a kind's form comes with the client's accounts, a statement's period and the
 * e-mail, and the order sent is kept there with the dates chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiriesTest {

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aStatementIsOrdered() {
        start = ProductScreens.open("Дебетовая карта Мир");
        Fragment operations = ProductScreens.tab(start, "CardsListFragment", "Операции", "ProductOperationsFragment");
        // The row shows only after the operations load, so the search is repeated until a binding
        // turns up.
        start.waitUntil(() -> find(operations.requireView()) != null);
        find(operations.requireView()).mRootLayout.performClick();

        View catalog = start.waitForScreen("InquiriesCatalogFragment").requireView();
        start.waitUntil(() -> ScreenText.find(catalog, "Выписка по счёту") != null);
        ScreenText.tap(catalog, "Выписка по счёту");
        View form = start.waitForScreen("InquiriesFormFragment").requireView();
        start.waitUntil(() -> ScreenText.find(form, "*2345") != null);
        // The statement's period: the last month, up to today.
        RecyclerView list = start.views(RecyclerView.class).get(0);
        // A RecyclerView does not bind items far down its list until they are scrolled to, so this
        // brings the period choice into the view tree first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        start.waitUntil(() -> ScreenText.find(form, "Month") != null);
        ScreenText.tap(form, "Month");
        // Right dates and e-mail show no error under their fields.
        for (com.google.android.material.textfield.TextInputLayout field : start.views(com.google.android.material.textfield.TextInputLayout.class)) {
            org.junit.Assert.assertNull(field.getError());
        }
        start.views(ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress.class).get(0).button.performClick();
        JsonObject client = start.server.clientByLogin("ivanov");
        start.waitUntil(() -> client.has("referenceRequests"));
        JsonObject order = client.getAsJsonArray("referenceRequests").get(0).getAsJsonObject();
        assertEquals("statement", order.get("referenceId").getAsString());
        JsonArray fields = order.getAsJsonArray("fields");
        // Fields are read by position: index 1 carries the period, and index 2 the e-mail, which
        // must equal the client's stored e-mail.
        assertEquals(client.get("email"), fields.get(2).getAsJsonObject().get("textValue"));
        JsonObject period = fields.get(1).getAsJsonObject();
        LocalDate today = LocalDate.now();
        // The start is one month before today; LocalDate.minusMonths falls back to the month's
        // last day when today's day number does not exist in that month.
        assertEquals(millis(today.minusMonths(1)), period.get("timePeriodStartDate").getAsLong());
        assertEquals(millis(today), period.get("timePeriodEndDate").getAsLong());
        View done = start.waitForScreen("InquiriesFinalScreenFragment").requireView();
        start.waitUntil(() -> ScreenText.of(done).contains("Выписка по счёту"));
    }

    private static long millis(LocalDate date) {
        // Local midnight in the JVM's default zone, as epoch milliseconds.
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The inquiries row of the operations list, once it shows. */
    private static CardInquiryItemBinding find(View view) {
        if (view.getTag(R.id.dataBinding) instanceof CardInquiryItemBinding) return (CardInquiryItemBinding) view.getTag(R.id.dataBinding);
        // Otherwise the children are searched depth-first in order, returning the first match or
        // null.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CardInquiryItemBinding found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
