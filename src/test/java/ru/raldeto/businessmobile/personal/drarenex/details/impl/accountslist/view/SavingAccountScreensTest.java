package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ProductScreens.clickable;
import static testing.ProductScreens.find;
import static testing.ProductScreens.text;

/**
 * From the start on the bank server's stand-in: the home tab's savings account widget opens the savings
 * account's screen, whose info tab shows its details, its agreement and requisites, switches its SMS informing (confirmed
 * by code) and renames it (the reloaded pager shows the new name);
 * its close row opens the closing screen on the account, which moves the money left to the product chosen and closes
 * the account once the code sent confirms it; its payments tab shows the next interest payment, its operations
 * tab the interest paid (the account's own history). The screen is tall enough for the home tab to
 * lay out the savings account's widget under the other products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SavingAccountScreensTest {

    private AppStart start;
    private JsonObject account;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theHomeTabsSavingAccountOpensItsInfo() throws java.io.IOException {
        openAccount();
        Fragment accounts = start.waitForScreen("AccountsListFragment");
        start.waitUntil(() -> text(accounts.requireView()).contains(account.get("name").getAsString()));
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "DrareNexInfoFragment");
        start.waitUntil(() -> text(info.requireView()).contains(account.get("contractNumber").getAsString() + "\n")
                && text(info.requireView()).contains("40817 810 6 0000 0067890\n"));
        // Its agreement and its requisites (asked for in its currency) open as documents made from its data.
        String agreement = start.activity.getString(com.idamobile.android.RaldeTo.R.string.person_accumulation_account_info_showdogovor);
        String requisites = start.activity.getString(com.idamobile.android.RaldeTo.R.string.person_accumulation_account_info_requisites);
        while (shadowOf(start.app).getNextStartedActivity() != null) { }
        start.waitUntil(() -> find(info.requireView(), agreement) != null);
        clickable((View) find(info.requireView(), agreement).getParent()).performClick();
        String document = testing.PdfText.handedOn(start);
        assertTrue(document, document.contains("Договор накопительного счёта № " + account.get("contractNumber").getAsString()));
        start.waitUntil(() -> find(info.requireView(), requisites) != null);
        clickable((View) find(info.requireView(), requisites).getParent()).performClick();
        document = testing.PdfText.handedOn(start);
        assertTrue(document, document.contains("40817810600000067890, валюта RUB"));
    }

    @Test
    public void itsSmsInformingIsSwitchedOnByTheCodeSent() {
        openAccount();
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "DrareNexInfoFragment");
        start.waitUntil(() -> ProductScreens.first(info.requireView(), android.widget.CompoundButton.class) != null);
        android.widget.CompoundButton informing = ProductScreens.first(info.requireView(), android.widget.CompoundButton.class);
        assertEquals(false, informing.isChecked());
        informing.setPressed(true);
        informing.performClick();
        confirmByTheCodeSent(start);
        assertEquals(true, account.get("smsInforming").getAsBoolean());
    }

    @Test
    public void aSavingAccountIsRenamedFromItsInfoTab() {
        openAccount();
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "DrareNexInfoFragment");
        start.waitUntil(() -> find(info.requireView(), "Накопительный счёт") != null);
        clickable((View) find(info.requireView(), "Накопительный счёт").getParent()).performClick();
        Fragment rename = start.waitForScreen("RenameAccountFragment");
        EditText name = ProductScreens.first(rename.requireView(), EditText.class);
        Button save = ProductScreens.first(rename.requireView(), Button.class);

        name.setText("");
        save.performClick();
        start.waitUntil(() -> text(rename.requireView()).contains("Введите название"));
        assertEquals("Накопительный счёт", account.get("name").getAsString());

        name.setText("На отпуск");
        save.performClick();
        start.waitUntil(() -> !rename.isAdded());
        assertEquals("На отпуск", account.get("name").getAsString());
        Fragment accounts = start.waitForScreen("AccountsListFragment");
        start.waitUntil(() -> find(accounts.requireView(), "На отпуск") != null);
    }

    @Test
    public void aSavingAccountIsClosedIntoTheChosenProductByTheCodeSent() {
        openAccount();
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "DrareNexInfoFragment");
        String close = start.activity.getString(com.idamobile.android.RaldeTo.R.string.person_accumulation_account_info_close);
        start.waitUntil(() -> find(info.requireView(), close) != null);
        clickable((View) find(info.requireView(), close).getParent()).performClick();
        Fragment closing = start.waitForScreen("BrivoVelFragment");
        start.waitUntil(() -> text(closing.requireView()).contains("*67890\n")
                && text(closing.requireView()).contains("40817 810 6 0000 0067890\n"));
        ViewPager targets = ProductScreens.first(closing.requireView(), ViewPager.class);
        TwoLineButtonWithProgress submit = ProductScreens.first(closing.requireView(), TwoLineButtonWithProgress.class);
        // The money left goes to the product chosen (the first shown, the card, until another is): the current account.
        start.waitUntil(() -> targets.getAdapter() != null && targets.getAdapter().getCount() == 3);
        targets.setCurrentItem(2);
        start.waitUntil(submit::isEnabled);
        submit.button.performClick();

        confirmByTheCodeSent(start);
        JsonObject client = start.server.clientByLogin("ivanov");
        assertEquals(0, client.getAsJsonArray("savingAccounts").size());
        assertEquals(70500.0, client.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void thePaymentsTabShowsTheNextInterestPayment() {
        openAccount();
        Fragment payments = ProductScreens.tab(start, "AccountsListFragment", "Выплаты", "AccumulationPaymentsFragment");
        start.waitUntil(() -> text(payments.requireView()).contains("667,40")
                && text(payments.requireView()).contains("31 декабря 2026\n"));
        Fragment operations = ProductScreens.tab(start, "AccountsListFragment", "Операции", "InquiriesListFragment");
        start.waitUntil(() -> text(operations.requireView()).contains("Капитализация процентов\n")
                && text(operations.requireView()).contains("631,20"));
    }

    /** Opens the confirmation wizard that the screen started, types the SMS code the stand-in sent and waits for the end. */
    public static void confirmByTheCodeSent(AppStart start) {
        Intent[] wizard = new Intent[1];
        start.waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(start.activity).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(ConfirmationWizardActivity.class.getName())) wizard[0] = next.intent;
            return wizard[0] != null;
        });
        start.activity = Robolectric.buildActivity(ConfirmationWizardActivity.class, wizard[0]).setup().get();
        start.waitForScreen("ConfirmationByCodeFragment2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        start.waitForScreen("ConfirmationFinishedFragment");
    }

    /** Signs in and opens the client's savings account from the home tab. */
    private void openAccount() {
        start = ProductScreens.open("Накопительный счёт");
        account = start.server.clientByLogin("ivanov").getAsJsonArray("savingAccounts").get(0).getAsJsonObject();
    }
}
