/*
 * Each test signs in, opens the client's first card from the home tab by its name, and keeps that
 * card's JSON object from the server's client record, so assertions can read the server-side
 * effect of each screen action. Screens are reached by tab titles and fragment class names through
 * ProductScreens, and every wait polls with start.waitUntil. Flows that go on in another activity
 * take the intent the shadow recorded and build that activity with Robolectric, then point
 * start.activity at it. The server is stopped after each test.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.raldeto.businessmobile.common.feature.changecardpin.impl.view.ChangePinWizardActivity;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import java.time.Duration;

import testing.AppStart;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.ProductScreens.clickable;
import static testing.ProductScreens.find;
import static testing.ProductScreens.first;
import static testing.ProductScreens.text;

/**
 * From the start on the bank server's stand-in: the home tab's card widget opens the card's screen,
 * the pager over the client's cards on its operations tab, which shows the card's operations; its card tab shows the card's details and its requisites and
 * renames it; its status button blocks it and unlocks it by the code sent; its
 * change-PIN row opens the PIN change wizard (birth date, the PIN twice, the code sent); its tariff tab shows the card's tariff; its cashback tab shows the
 * card's points and increased-cashback categories.
 */
@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {

    /**
     * Set by openCard at the start of each test, and still null if a test fails before that, which
     * the teardown checks.
     */
    private AppStart start;
    /**
     * The object the server itself holds for the first card, so renames, blocks and PIN changes
     * made through the screens show here without refetching.
     */
    private JsonObject card;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theHomeTabsCardOpensItsScreen() {
        openCard();

        Fragment cards = start.waitForScreen("CardsListFragment");
        start.waitUntil(() -> text(cards.requireView()).contains(card.get("name").getAsString()));
    }

    @Test
    public void theCardTabShowsTheCardsDetails() throws java.io.IOException {
        openCard();
        Fragment info = ProductScreens.tab(start, "CardsListFragment", "Карта", "CardInfoFragment");
        start.waitUntil(() -> text(info.requireView()).contains("ИВАН ИВАНОВ\n")
                && text(info.requireView()).contains(card.get("widgetStatusText").getAsString()));
        // Its requisites button hands on the requisites of the card's account, asked for in the card's currency.
        String requisites = start.activity.getString(R.string.business_cards_info_requisites);
        start.waitUntil(() -> find(info.requireView(), requisites) != null);
        // Drains activities started earlier, so the next one taken is the one this tap starts.
        while (shadowOf(start.app).getNextStartedActivity() != null) { }
        clickable((View) find(info.requireView(), requisites).getParent()).performClick();
        String document = testing.PdfText.handedOn(start);
        org.junit.Assert.assertTrue(document, document.contains(card.get("accountNumber").getAsString() + ", валюта RUB"));
        // A second tap hands on the new download once: not the first file at once, nor twice.
        clickable((View) find(info.requireView(), requisites).getParent()).performClick();
        // Right after the second tap nothing has been started yet, because the new download has to
        // finish first.
        org.junit.Assert.assertNull(shadowOf(start.app).peekNextStartedActivity());
        testing.PdfText.handedOn(start);
        shadowOf(Looper.getMainLooper()).idle();
        // After that one hand-off, running the main looper's pending work must start nothing more,
        // so the document is handed on exactly once.
        org.junit.Assert.assertNull(shadowOf(start.app).peekNextStartedActivity());
    }

    @Test
    public void aCardIsRenamedFromItsCardTab() {
        openCard();
        Fragment info = ProductScreens.tab(start, "CardsListFragment", "Карта", "CardInfoFragment");
        start.waitUntil(() -> find(info.requireView(), card.get("name").getAsString()) != null);
        // The click goes to the name's parent, the clickable row that opens the rename screen.
        clickable((View) find(info.requireView(), card.get("name").getAsString()).getParent()).performClick();
        Fragment rename = start.waitForScreen("RenameCardFragment");
        EditText name = first(rename.requireView(), EditText.class);
        ViewGroup dialog = (ViewGroup) rename.requireView();
        // The save button is taken as the rename dialog's last child.
        Button save = (Button) dialog.getChildAt(dialog.getChildCount() - 1);

        name.setText("");
        save.performClick();
        start.waitUntil(() -> text(rename.requireView()).contains("Введите название"));
        // An empty name is refused with a message and leaves the server's name unchanged.
        assertEquals("Дебетовая карта Мир", card.get("name").getAsString());

        name.setText("Карта на каждый день");
        save.performClick();
        start.waitUntil(() -> !rename.isAdded());
        assertEquals("Карта на каждый день", card.get("name").getAsString());
        // waitForScreen runs again on every poll, so a newly shown CardInfoFragment with the new
        // name is picked up.
        start.waitUntil(() -> {
            Fragment shown = start.waitForScreen("CardInfoFragment");
            return shown.getView() != null && find(shown.getView(), "Карта на каждый день") != null;
        });
    }

    @Test
    public void aCardIsBlockedFromItsScreen() {
        openCard();
        statusButton(R.string.card_block_dialog_btn_title_lock);

        start.waitForScreen("SimpleFinalScreenFragment");
        // After blocking, the server offers unblocking and the widget status reads Blocked.
        assertEquals("CanUnblock", card.getAsJsonObject("constraints").get("blockState").getAsString());
        assertEquals("Blocked", card.get("widgetStatus").getAsString());
    }

    @Test
    public void aBlockedCardIsUnlockedByTheCodeSent() {
        openCard();
        statusButton(R.string.card_block_dialog_btn_title_lock);
        // Leaves the final screen of the block before unblocking.
        first(start.waitForScreen("SimpleFinalScreenFragment").requireView(), Button.class).performClick();
        statusButton(R.string.card_block_dialog_btn_title_unlock);

        // Unblocking starts an activity for its result. That activity is built here from the
        // recorded intent, and start.activity is moved to it.
        Intent signing = shadowOf(start.activity).getNextStartedActivityForResult().intent;
        start.activity = Robolectric.buildActivity(NavHostActivity.class, signing).setup().get();
        start.waitForScreen("ConfirmationByCodeFragment");
        // The wait requires two sent codes and uses the second as the code for this unblock.
        start.waitUntil(() -> start.server.sentCodes.size() == 2 && !start.views(EditText.class).isEmpty());
        String sent = start.server.sentCodes.get(1);
        // A wrong code is one that differs from the sent code: 11111 if the sent code is 00000,
        // otherwise 00000.
        start.views(EditText.class).get(0).setText(sent.equals("00000") ? "11111" : "00000");
        String wrong = start.activity.getString(R.string.confirmation_wrong_code);
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(wrong));
        ShadowDialog.getLatestDialog().dismiss();
        // The wrong code leaves the card blocked.
        assertEquals("CanUnblock", card.getAsJsonObject("constraints").get("blockState").getAsString());

        start.views(EditText.class).get(0).setText(sent);
        start.waitForScreen("SimpleFinalScreenFragment");
        // The correct code returns the card to CanBlock and its widget status to Active.
        start.waitUntil(() -> "CanBlock".equals(card.getAsJsonObject("constraints").get("blockState").getAsString()));
        assertEquals("Active", card.get("widgetStatus").getAsString());
    }

    @Test
    public void theCardsPinIsChangedFromItsCardTab() {
        openCard();
        Fragment info = ProductScreens.tab(start, "CardsListFragment", "Карта", "CardInfoFragment");
        String changePin = start.activity.getString(R.string.person_cards_info_change_pin);
        start.waitUntil(() -> find(info.requireView(), changePin) != null);
        clickable((View) find(info.requireView(), changePin).getParent()).performClick();
        Intent wizard = shadowOf(start.activity).getNextStartedActivity();
        // The change-PIN row only records the wizard's intent, so the wizard activity is built
        // from it here.
        start.activity = Robolectric.buildActivity(ChangePinWizardActivity.class, wizard).setup().get();
        start.waitForScreen("EnterBirthdayFragment");
        start.views(EditText.class).get(0).setText("01.01.1990");
        ScreenText.tap(start.activity.getWindow().getDecorView(), "Continue");
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Дата рождения не совпадает"));
        // A birth date that doesn't match the client's is refused in a dialog, which is dismissed
        // before the retry.
        ShadowDialog.getLatestDialog().dismiss();
        // The date the server accepts for this client.
        start.views(EditText.class).get(0).setText("31.03.1986");
        ScreenText.tap(start.activity.getWindow().getDecorView(), "Continue");

        start.waitForScreen("EnterPinFragment");
        start.views(EditText.class).get(0).setText("1234");
        start.waitUntil(() -> text(start.activity.getWindow().getDecorView()).contains("Enter the new PIN again"));
        // The PIN is entered a second time only after the screen asks for it again, and the two
        // entries must match to reach the code screen.
        start.views(EditText.class).get(0).setText("1234");
        start.waitForScreen("ConfirmationByCodeFragment2");
        // Advances the main looper's clock by ten seconds, so delayed work on the code screen runs
        // before its input field is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        // The latest sent code is the one for this PIN change.
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        start.waitUntil(() -> card.has("pin"));
        // The server stores the new PIN on the card object.
        assertEquals("1234", card.get("pin").getAsString());
        Fragment done = start.waitForScreen("ConfirmationFinishedFragment");
        start.waitUntil(() -> text(done.requireView()).startsWith("Done\n"));
    }

    @Test
    public void theCashbackTabShowsTheCardsPoints() {
        openCard();
        Fragment cashback = ProductScreens.tab(start, "CardsListFragment", "Кешбэк", "CardCashbackMainFragment");
        // Both the points balance and the categories, in this order and each on its own line, must
        // show.
        start.waitUntil(() -> text(cashback.requireView()).contains("1250 баллов\n")
                && text(cashback.requireView()).contains("Кафе и рестораны\nТакси\n"));
    }

    @Test
    public void theTariffTabShowsTheCardsTariff() {
        openCard();
        Fragment rate = ProductScreens.tab(start, "CardsListFragment", "Тариф", "CardRateFragment");
        start.waitUntil(() -> text(rate.requireView()).contains("СМС-информирование"));
        // The tariff rows must show without the connection error text.
        assertEquals(false, text(rate.requireView()).contains(start.activity.getString(R.string.err_conn)));
    }

    @Test
    public void theOperationsTabShowsTheCardsOperations() {
        openCard();
        Fragment operations = ProductScreens.tab(start, "CardsListFragment", "Операции", "ProductOperationsFragment");
        // Two of the card's operations must both be listed.
        start.waitUntil(() -> text(operations.requireView()).contains("Супермаркет «Перекрёсток»")
                && text(operations.requireView()).contains("Пятёрочка"));
    }

    /** Clicks the card screen's status button and, in the dialog it shows, the button with this text. */
    private void statusButton(int title) {
        start.waitForScreen("CardsListFragment");
        // Each poll either finds a dialog that offers this title, or dismisses a dialog that
        // offers the other action and taps the status button again.
        start.waitUntil(() -> {
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing()) {
                if (find(shown.getWindow().getDecorView(), start.activity.getString(title)) != null) return true;
                // The card's state has not reloaded yet: its dialog offers the other action.
                shown.dismiss();
            }
            // The status button is taken as the first AppCompatImageButton on the screen.
            if (!start.views(AppCompatImageButton.class).isEmpty()) start.views(AppCompatImageButton.class).get(0).performClick();
            return false;
        });
        // Once the wait ends, the latest dialog is the one holding this title.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), start.activity.getString(title)).performClick();
    }

    /** Signs in and opens the client's first card from the home tab. */
    private void openCard() {
        start = ProductScreens.open("Дебетовая карта Мир");
        // Index 0 is the card whose name was tapped above, and every assertion in these tests
        // reads this object.
        card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
    }
}
