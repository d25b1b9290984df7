package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.details.databinding.BrivoVelBinding;
import androidx.fragment.app.FragmentActivity;
import app.savedcards.ui.TwoPartyTransferBinding;
import testing.AppStart;
import testing.ProductCatalogue;
import testing.ScreenText;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.ProductScreens.clickable;
import static testing.ProductScreens.find;
import static testing.ProductScreens.text;

/**
 * From the start on the bank server's stand-in: the home tab's account widget opens the account's screen,
 * whose info tab shows the account's details, hands on its agreement and requisites, and whose operations tab lists
 * its operations, and renames it; its close row opens the closing
 * screen on the account, which moves the money left out by a transfer confirmed by code (from the dollar account to a
 * rouble product, converted), then closes it by code; its
 * limits tab shows the account's SBP limits.
 * The screen is tall enough for the home tab to lay out the account's widget under the cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AccountScreensTest {

    private AppStart start;
    private JsonObject account;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theHomeTabsAccountOpensItsScreen() {
        openAccount();
        Fragment accounts = start.waitForScreen("AccountsListFragment");
        start.waitUntil(() -> text(accounts.requireView()).contains(account.get("name").getAsString()));
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "AccountInfoFragment");
        start.waitUntil(() -> text(info.requireView()).contains(account.get("contractNumber").getAsString() + "\n")
                && text(info.requireView()).contains("40817 810 1 0000 0012345\n"));
    }

    @Test
    public void theInfoTabsAgreementAndRequisitesAndTheOperationsTab() throws java.io.IOException {
        openAccount();
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "AccountInfoFragment");
        String agreement = start.activity.getString(com.idamobile.android.RaldeTo.R.string.person_account_info_view_agreement);
        String requisites = start.activity.getString(com.idamobile.android.RaldeTo.R.string.person_account_info_view_requisites);
        start.waitUntil(() -> find(info.requireView(), agreement) != null);
        while (org.robolectric.Shadows.shadowOf(start.app).getNextStartedActivity() != null) { }
        clickable((View) find(info.requireView(), agreement).getParent()).performClick();
        String document = testing.PdfText.handedOn(start);
        assertTrue(document, document.contains(account.get("contractNumber").getAsString()) && document.contains("Иванов Иван"));
        // The requisites are asked for the account's id in its currency.
        start.waitUntil(() -> find(info.requireView(), requisites) != null);
        clickable((View) find(info.requireView(), requisites).getParent()).performClick();
        document = testing.PdfText.handedOn(start);
        assertTrue(document, document.contains("40817810100000012345, валюта RUB") && document.contains("АО «Банк», БИК 044525000"));

        // The operations tab lists what left the account (here a payment made from it after sign-in).
        JsonObject payment = com.google.gson.JsonParser.parseString("{\"id\": 777, \"payeeName\": \"Аптека на углу\", \"date\": "
                + System.currentTimeMillis() + ", \"status\": \"Executed\", \"debit\": \"40817810100000012345\","
                + " \"amount\": {\"currencyType\": \"RUB\", \"amount\": 640.0}}").getAsJsonObject();
        start.server.clientByLogin("ivanov").getAsJsonArray("operations").add(payment);
        Fragment operations = ProductScreens.tab(start, "AccountsListFragment", "Операции", "OperationsListFragment");
        androidx.recyclerview.widget.RecyclerView list = ProductScreens.first(operations.requireView(), androidx.recyclerview.widget.RecyclerView.class);
        // The list starts with the account's header row; the operations follow it.
        start.waitUntil(() -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 1) list.scrollToPosition(1);
            return text(operations.requireView()).contains("Аптека на углу");
        });
    }

    @Test
    public void anAccountIsRenamedFromItsInfoTab() {
        openAccount();
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "AccountInfoFragment");
        start.waitUntil(() -> find(info.requireView(), "Текущий счёт") != null);
        clickable((View) find(info.requireView(), "Текущий счёт").getParent()).performClick();
        Fragment rename = start.waitForScreen("RenameAccountFragment");
        EditText name = ProductScreens.first(rename.requireView(), EditText.class);
        Button save = ProductScreens.first(rename.requireView(), Button.class);
        assertEquals(start.activity.getString(com.idamobile.android.RaldeTo.R.string.save), save.getText().toString());

        name.setText("");
        save.performClick();
        start.waitUntil(() -> text(rename.requireView()).contains("Введите название"));
        assertEquals("Текущий счёт", account.get("name").getAsString());

        name.setText("Счёт для покупок");
        save.performClick();
        start.waitUntil(() -> !rename.isAdded());
        assertEquals("Счёт для покупок", account.get("name").getAsString());
        start.waitUntil(() -> {
            Fragment shown = start.waitForScreen("AccountInfoFragment");
            return shown.getView() != null && find(shown.getView(), "Счёт для покупок") != null;
        });
    }

    @Test
    public void anAccountIsClosedOnceItsMoneyIsMovedOut() {
        // The dollar account: its money goes out to a rouble product, converted at the bank's rate.
        start = ProductScreens.open("Валютный счёт");
        account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(1).getAsJsonObject();
        int accounts = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").size();
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "AccountInfoFragment");
        String close = start.activity.getString(com.idamobile.android.RaldeTo.R.string.person_account_tab_info_close);
        start.waitUntil(() -> find(info.requireView(), close) != null);
        clickable((View) find(info.requireView(), close).getParent()).performClick();
        Fragment closing = start.waitForScreen("BrivoVelFragment");
        start.waitUntil(() -> text(closing.requireView()).contains("*7890\n")
                && text(closing.requireView()).contains("40817 840 2 0000 0067890\n"));
        BrivoVelBinding screen = (BrivoVelBinding) closing.requireView().getTag(com.idamobile.android.RaldeTo.R.id.dataBinding);
        AppStart.idle();
        // With money left it can't be closed: its button moves the money out, by a transfer confirmed by code.
        assertEquals(false, screen.submitButton.isEnabled());
        assertEquals(start.activity.getString(com.idamobile.android.RaldeTo.R.string.account_closing_move_money), screen.closeButton.getText().toString());
        FragmentActivity closingActivity = start.activity;
        screen.closeButton.performClick();
        ProductCatalogue.openStartedActivity(start);
        TwoPartyTransferBinding form = (TwoPartyTransferBinding) start.waitForScreen("TwoPartyTransferFragment").requireView().getTag(com.idamobile.android.RaldeTo.R.id.dataBinding);
        start.waitUntil(() -> ScreenText.of(form.senderPager).contains("Валютный счёт"));
        // More than the account holds is refused with the reason.
        form.amountInput.setText("200");
        assertTrue(ScreenText.of(start.waitForScreen("MessageBottomSheet").requireView()).contains("Недостаточно средств"));
        form.amountInput.setText("150");
        start.waitUntil(() -> ScreenText.of(form.getRoot()).contains("Без комиссии") && form.actionButton.isEnabled());
        JsonObject card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        double before = card.getAsJsonObject("amount").get("amount").getAsDouble();
        form.actionButton.performClick();
        ProductCatalogue.confirmByCode(start, () -> { });
        assertEquals(0, account.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
        // 150 $ at the bank's buying rate of 78,45 reach the card the form offered first.
        assertEquals(before + 11767.5, card.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);

        // The product lists reload after the code: the closing screen's account has nothing left, and closes by code.
        start.activity = closingActivity;
        start.waitUntil(() -> screen.submitButton.isEnabled());
        screen.submitButton.button.performClick();
        ProductCatalogue.confirmByCode(start, () -> { });
        assertEquals(accounts - 1, start.server.clientByLogin("ivanov").getAsJsonArray("accounts").size());
        assertFalse(start.server.clientByLogin("ivanov").getAsJsonArray("accounts").contains(account));
    }

    @Test
    public void theLimitsTabShowsTheAccountsLimits() {
        openAccount();
        Fragment limits = ProductScreens.tab(start, "AccountsListFragment", "Лимиты", "AccountLimitsFragment");
        // Left and used of the SBP debit and credit limits (amounts grouped by no-break spaces).
        start.waitUntil(() -> text(limits.requireView()).replace('\u00a0', ' ').contains("137 500,00 ₽\n12 500,00 ₽")
                && text(limits.requireView()).replace('\u00a0', ' ').contains("980 000,00 ₽\n20 000,00 ₽"));
        // The month's header row stands above the limits.
        RecyclerView list = (RecyclerView) ((ViewGroup) limits.requireView()).getChildAt(0);
        assertTrue(list.getChildAt(0).findViewById(R.id.list_month) != null);
    }

    /** Signs in and opens the client's account from the home tab. */
    private void openAccount() {
        start = ProductScreens.open("Текущий счёт");
        account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(0).getAsJsonObject();
    }
}
