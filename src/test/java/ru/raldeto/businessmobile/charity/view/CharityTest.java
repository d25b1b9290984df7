package ru.raldeto.businessmobile.charity.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import app.charity.databinding.CharityFragmentBindingImpl;
import testing.AppStart;
import testing.ProductCatalogue;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;

/**
 * From the start on the bank server's stand-in: the home tab's charitable fund offer opens the donation to the
 * fund the stand-in describes; an amount past the chosen account's balance is refused on the screen, and a donation
 * confirmed by code leaves the account.
 */
@RunWith(RobolectricTestRunner.class)
public class CharityTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    /** Taps the home tab's special offer banner with this title, scrolling the home tab's list and the offers' list to it. */
    /**
     * Signs in the data's client, whom the bank now shows its special offers (the data keeps them aside, as "specialOffers",
     * so that the other tests' home tab shows none), and taps the one with this title on the home tab.
     */
    public static AppStart signInAndTapOffer(PrintStream log, String title) {
        AppStart start = AppStart.launch(log);
        JsonObject client = start.server.clientByLogin("ivanov");
        client.add("advertisements", client.get("specialOffers").deepCopy());
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        tapOffer(start, title);
        return start;
    }

    public static void tapOffer(AppStart start, String title) {
        start.waitUntil(() -> {
            View home = start.waitForScreen("FavoritesFragment").requireView();
            RecyclerView widgets = ProductScreens.first(home, RecyclerView.class);
            for (int i = 0; widgets != null && i < widgets.getAdapter().getItemCount() && ScreenText.find(home, title) == null; i++) {
                widgets.scrollToPosition(i);
                AppStart.idle();
                for (RecyclerView offers : start.views(RecyclerView.class)) {
                    for (int j = 0; offers != widgets && j < offers.getAdapter().getItemCount() && ScreenText.find(home, title) == null; j++) {
                        offers.scrollToPosition(j);
                        AppStart.idle();
                    }
                }
            }
            // Tapped as soon as it shows (the home tab may lay its list out anew a moment later).
            if (ScreenText.find(home, title) == null) return false;
            ScreenText.tap(home, title);
            return true;
        });
    }

    @Test
    public void aDonationLeavesTheAccount() {
        start = signInAndTapOffer(LOG, "Помогите детям вместе с нами");
        JsonObject account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(0).getAsJsonObject();
        ProductCatalogue.openStartedActivity(start);
        CharityFragment charity = (CharityFragment) start.waitForScreen("CharityFragment");
        CharityFragmentBindingImpl screen = (CharityFragmentBindingImpl) charity.requireView().getTag(R.id.dataBinding);
        // The fund's text, the sources and the amounts' chips, which lay out a moment later.
        start.waitUntil(() -> ScreenText.of(screen.getRoot()).contains("Благотворительный фонд «Линия жизни»")
                && screen.pager.getAdapter() != null && screen.pager.getAdapter().getCount() > 0
                && ScreenText.of(screen.getRoot()).contains(charity.getString(R.string.charity_amount_other) + "\n500"));

        // The client's current account, picked in the sources' pager (and still picked a few frames later, as a new
        // list of sources starts again from the first).
        String accountNumber = account.get("accountNumber").getAsString();
        BooleanSupplier accountPicked = () -> {
            for (int i = 0; i < screen.pager.getAdapter().getCount() && !accountNumber.equals(charity.getViewModel().getSelectedProduct().getValue().category.getNumber()); i++) {
                screen.pager.setCurrentItem(i);
                AppStart.idle();
            }
            for (int frame = 0; frame < 10; frame++) AppStart.idle();
            return accountNumber.equals(charity.getViewModel().getSelectedProduct().getValue().category.getNumber());
        };
        start.waitUntil(accountPicked);
        screen.amountInput.setText("20000");
        screen.helpButton.button.performClick();
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains(charity.getString(R.string.charity_not_enough_money)));

        start.waitUntil(accountPicked);
        screen.amountInput.setText("500");
        screen.helpButton.button.performClick();
        ProductCatalogue.confirmByCode(start, () -> { });
        JsonObject client = start.server.clientByLogin("ivanov");
        start.waitUntil(() -> client.has("donations"));
        JsonObject donation = client.getAsJsonArray("donations").get(0).getAsJsonObject();
        assertEquals(accountNumber, donation.get("account").getAsString());
        assertEquals(500.0, donation.get("amount").getAsDouble(), 0.001);
        assertEquals(12000.0, account.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }
}
