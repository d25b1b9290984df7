package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import app.savedcards.ui.AddCardBindingImpl;
import app.savedcards.ui.TwoPartyActionBinding;
import app.savedcards.ui.TwoPartyTransferBinding;
import testing.AppStart;
import testing.MainTabs;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 39 from the start on the bank server's stand-in: the Pay tab's transfer to another person offers, after the
 * client's products, a page to add a card to take the money from; it opens the add-card dialog, whose card the
 * stand-in checks (an expiry past is refused) and saves; the transfer's sender then shows the card.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardDialogTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aCardIsAddedForATransfer() {
        // The bank allows this client card-to-card transfers: the Pay tab offers the transfer to another person.
        start = AppStart.launch(LOG);
        start.server.clientByLogin("ivanov").addProperty("c2cAvailable", true);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        JsonArray saved = start.server.clientByLogin("ivanov").getAsJsonArray("savedCards");
        MainTabs.open(start, MainTabs.PAY);
        Fragment tab = start.waitForScreen("PaymentsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("Transfer to another person"));
        ScreenText.tap(tab.requireView(), "Transfer to another person");
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.app).getNextStartedActivity();
        try {
            start.activity = (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Fragment transfer = start.waitForScreen("TwoPartyTransferFragment");
        TwoPartyTransferBinding form = (TwoPartyTransferBinding) transfer.requireView().getTag(R.id.dataBinding);
        // The sender's last page is the new card's: the user swipes to it and taps it.
        start.waitUntil(() -> form.senderPager.getAdapter() != null && form.senderPager.getAdapter().getCount() > 1);
        form.senderPager.setCurrentItem(form.senderPager.getAdapter().getCount() - 1);
        start.waitUntil(() -> newCardPage(start) != null);
        newCardPage(start).performClick();

        Fragment dialog = start.waitForScreen("AddCardDialogFragment");
        AddCardBindingImpl card = (AddCardBindingImpl) dialog.requireView().getTag(R.id.dataBinding);
        card.holderNameInput.setText("4276380012345679");
        card.expiryInput.setText("01/20");
        card.cvvInput.setText("123");
        AppStart.idle();
        card.submitButton2.performClick();
        // The refusal's dialog, over the add-card sheet's own, names the refused field.
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("validThru"));
        assertEquals(false, ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("cardNumber"));
        assertEquals(0, saved.size());
        ShadowDialog.getLatestDialog().dismiss();

        card.expiryInput.setText("12/39");
        AppStart.idle();
        card.submitButton2.performClick();
        start.waitUntil(() -> !dialog.isAdded());
        assertEquals(1, saved.size());
        JsonObject added = saved.get(0).getAsJsonObject();
        assertEquals("427638******5679", added.get("number").getAsString());
        start.waitUntil(() -> ScreenText.of(form.senderPager).contains("5679"));
    }

    /** The shown new-card page of the transfer's pagers (its card bound to the add-card action), or null. */
    public static View newCardPage(AppStart start) {
        for (CardView page : start.views(CardView.class)) {
            if (page.getTag(R.id.dataBinding) instanceof TwoPartyActionBinding) return page;
        }
        return null;
    }
}
