/*
 * Drives the signed-in app through the products catalogue to the savings account's conditions
 * screen and checks both outcomes of its consent button against the local server's data. The first
 * test counts the client's savings accounts before the tap and requires exactly one more only
 * after the SMS code is confirmed. The second test first deletes the conditions entry and then
 * checks that the screen ends neither loading nor blocked for touches.
 */
package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view;

import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;
import testing.ProductCatalogue;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * From the start: the products catalogue's savings account row opens the account's opening conditions with the
 * stand-in's terms for that kind; the consent opens the account once confirmed by the SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingAccountOpeningTest {

    /**
     * Output stream that discards everything, given to the app start so its output stays off the
     * console.
     */
    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        // start stays null when signedIn throws, so the server is stopped only if a start was
        // made.
        if (start != null) start.server.stop();
    }

    @Test
    public void aSavingAccountIsOpenedOnItsTerms() {
        start = AppStart.signedIn(QUIET);
        Fragment catalogue = ProductCatalogue.open(start, "Накопительный счёт «Мой выбор»");
        ScreenText.tap(catalogue.requireView(), "Накопительный счёт «Мой выбор»");
        Fragment terms = start.waitForScreen("ConditionDetailsFragment");
        start.waitUntil(() -> ScreenText.of(terms.requireView()).contains("16%\nна ежедневный остаток\n"));

        JsonArray accounts = start.server.clientByLogin("ivanov").getAsJsonArray("savingAccounts");
        int before = accounts.size();
        ScreenText.tap(terms.requireView(), start.activity.getString(R.string.person_accumulation_account_action_title));
        // The assertion handed in still expects the old size, so the account must not exist yet at
        // the point where confirmByCode runs it.
        ProductCatalogue.confirmByCode(start, () -> assertEquals(before, accounts.size()));
        assertEquals(before + 1, accounts.size());
        // The element at the old size is the last one once exactly one was added, e.g. sizes 1
        // then 2 read index 1.
        JsonObject opened = accounts.get(before).getAsJsonObject();
        assertEquals("Накопительный счёт «Мой выбор»", opened.get("name").getAsString());
        assertEquals(9, opened.get("accountType").getAsInt());
    }

    @Test
    public void theConsentWithoutLoadedTermsLeavesTheScreenTouchable() {
        start = AppStart.signedIn(QUIET);
        // Removes the conditions entry keyed "9", the same number the first test expects as the
        // opened accountType, so the screen opens with no loaded terms.
        start.server.data.getAsJsonObject("newSavingAccounts").remove("9");
        Fragment catalogue = ProductCatalogue.open(start, "Накопительный счёт «Мой выбор»");
        ScreenText.tap(catalogue.requireView(), "Накопительный счёт «Мой выбор»");
        ConditionDetailsFragment terms = (ConditionDetailsFragment) start.waitForScreen("ConditionDetailsFragment");

        ScreenText.tap(terms.requireView(), start.activity.getString(R.string.person_accumulation_account_action_title));
        AppStart.idle();
        // Both checks fail if the consent tap leaves loading set, including null, or leaves the
        // window flagged FLAG_NOT_TOUCHABLE.
        assertEquals(Boolean.FALSE, terms.viewModel.getLoading().getValue());
        assertFalse((start.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
    }
}
