package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static testing.ProductScreens.clickable;
import static testing.ProductScreens.find;
import static testing.ProductScreens.text;

/**
 * Jobs 41-42 from the start on the bank server's stand-in: the home tab's account widget opens the account's screen,
 * whose info tab shows the account's details (job 41) and renames it (job 42); job 43: its close row opens the closing
 * screen on the account, whose close button waits until no money is left; its limits tab shows the account's SBP limits (job 44).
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
    public void anAccountIsRenamedFromItsInfoTab() {
        openAccount();
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "AccountInfoFragment");
        start.waitUntil(() -> find(info.requireView(), "Текущий счёт") != null);
        clickable((View) find(info.requireView(), "Текущий счёт").getParent()).performClick();
        Fragment rename = start.waitForScreen("RenameAccountFragment");
        EditText name = ProductScreens.first(rename.requireView(), EditText.class);
        Button save = ProductScreens.first(rename.requireView(), Button.class);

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
    public void anAccountWithMoneyLeftIsNotClosed() {
        openAccount();
        int accounts = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").size();
        Fragment info = ProductScreens.tab(start, "AccountsListFragment", "Информация", "AccountInfoFragment");
        String close = start.activity.getString(com.idamobile.android.RaldeTo.R.string.person_account_tab_info_close);
        start.waitUntil(() -> find(info.requireView(), close) != null);
        clickable((View) find(info.requireView(), close).getParent()).performClick();
        Fragment closing = start.waitForScreen("BrivoVelFragment");
        start.waitUntil(() -> text(closing.requireView()).contains("*2345\n")
                && text(closing.requireView()).contains("40817 810 1 0000 0012345\n"));
        TwoLineButtonWithProgress submit = ProductScreens.first(closing.requireView(), TwoLineButtonWithProgress.class);
        AppStart.idle();
        assertEquals(false, submit.isEnabled());
        assertEquals(accounts, start.server.clientByLogin("ivanov").getAsJsonArray("accounts").size());
    }

    @Test
    public void theLimitsTabShowsTheAccountsLimits() {
        openAccount();
        Fragment limits = ProductScreens.tab(start, "AccountsListFragment", "Лимиты", "AccountLimitsFragment");
        // Left and used of the SBP debit and credit limits (amounts grouped by no-break spaces).
        start.waitUntil(() -> text(limits.requireView()).replace('\u00a0', ' ').contains("137 500,00 ₽\n12 500,00 ₽")
                && text(limits.requireView()).replace('\u00a0', ' ').contains("980 000,00 ₽\n20 000,00 ₽"));
    }

    /** Signs in and opens the client's account from the home tab. */
    private void openAccount() {
        start = ProductScreens.open("Текущий счёт");
        account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(0).getAsJsonObject();
    }
}
