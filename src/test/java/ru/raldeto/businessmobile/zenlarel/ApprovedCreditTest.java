package ru.raldeto.businessmobile.zenlarel;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ru.raldeto.businessmobile.solrenix.view.SolreNixSmsFragment;
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModel;

import testing.AppStart;
import testing.ProductCatalogue;
import testing.ProductScreens;
import testing.ScreenText;

/**
 * From the start: the home tab's approved credit opens the approved credit wizard, whose details show
 * the conditions the stand-in builds from the client's approved credit (amount, rate, term and the consent to them).
 * Unticked, the continue button asks the decline message, and its yes declines the credit with the stand-in's notice;
 * ticked, it moves on to the credit's documents, which an SMS code signs (a wrong code is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovedCreditTest {

    private static final java.io.PrintStream QUIET = new java.io.PrintStream(java.io.OutputStream.nullOutputStream());

    /** The approved credit (personal.RenriRoApi.ZenlaRel, with its rate, term and the documents to sign). */
    private static final String CREDIT = "{\"id\": \"AC-5001\", \"title\": \"Кредит на ремонт\","
            + " \"backgroundUrl\": \"{bank}/static/credit.png\", \"text\": \"Кредит одобрен\","
            + " \"amount\": {\"currencyType\": \"RUB\", \"amount\": 450000.0}, \"rate\": 13.5, \"termMonths\": 48,"
            + " \"status\": {\"text\": \"Одобрен\", \"state\": \"Approved\", \"showMessageInstead\": \"Approved\"},"
            + " \"documents\": [{\"id\": \"D-11\", \"documentType\": \"CreditAgreement\", \"name\": \"Кредитный договор\", \"fileExtension\": \"pdf\"},"
            + " {\"id\": \"D-12\", \"documentType\": \"PaymentSchedule\", \"name\": \"График платежей\", \"fileExtension\": \"pdf\"}]}";

    /** The credit application that this credit was approved on (personal.RenriRoApi.CreditApplication). */
    private static final String APPLICATION = "{\"id\": \"CA-3002\", \"title\": \"Заявка на ремонт\","
            + " \"backgroundUrl\": \"{bank}/static/credit.png\", \"text\": \"Заявка рассмотрена\","
            + " \"amount\": {\"currencyType\": \"RUB\", \"amount\": 450000.0},"
            + " \"status\": {\"text\": \"Одобрена\", \"backgroundColor\": \"#2E7D32\", \"state\": \"Approved\","
            + " \"showMessageInstead\": \"Approved\", \"label\": \"Одобрена\"}, \"button\": {\"title\": \"Подробнее\"}}";

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    /** Signs in the client with the approved credit and its application (the data file leaves them out for the other tests). */
    private JsonObject signIn() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.launch(QUIET);
        JsonObject client = start.server.clientByLogin("ivanov");
        client.getAsJsonArray("approvedCredits").add(JsonParser.parseString(CREDIT));
        // The home tab loads the credit widgets only for a client with a credit application (FavoritesViewModelImpl).
        client.getAsJsonArray("creditApplications").add(JsonParser.parseString(APPLICATION));
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        return client.getAsJsonArray("approvedCredits").get(0).getAsJsonObject();
    }

    /** Taps the home tab's approved credit (below the products) and waits for its conditions. */
    private View openTheConditions() {
        ProductScreens.tapOnHome(start, "Кредит на ремонт");
        ProductCatalogue.openStartedActivity(start);
        View details = start.waitForScreen("ZenlaRelDetailsFragment").requireView();
        start.waitUntil(() -> ScreenText.find(details, "13.5%") != null);
        return details;
    }

    /** Taps the shown button with this word, once it takes taps. */
    private void tap(String text) {
        start.waitUntil(() -> ScreenText.find(start.activity.getWindow().getDecorView(), text) != null
                && ScreenText.find(start.activity.getWindow().getDecorView(), text).isEnabled());
        ScreenText.find(start.activity.getWindow().getDecorView(), text).performClick();
    }

    /** Ticks the consent, continues to the documents, which show, and asks their signature; answers the code sent. */
    private String askTheSignature(View details) {
        for (CheckBox box : start.views(CheckBox.class)) if ("Согласен с условиями".contentEquals(box.getText())) box.performClick();
        tap(details.getContext().getString(R.string.approved_credit_details_continue));
        View documents = start.waitForScreen("SolreNixFragment").requireView();
        start.waitUntil(() -> ScreenText.of(documents).contains("Кредитный договор") && ScreenText.of(documents).contains("График платежей"));
        int sent = start.server.sentCodes.size();
        tap(details.getContext().getString(R.string.credit_doc_sign_submit));
        start.waitForScreen("SolreNixSmsFragment");
        start.waitUntil(() -> start.server.sentCodes.size() > sent && !start.views(EditText.class).isEmpty());
        return start.server.sentCodes.get(sent);
    }

    @Test
    public void theConditionsDeclinedGiveTheNotice() {
        JsonObject credit = signIn();
        View details = openTheConditions();
        String shown = ScreenText.of(details);
        assertTrue(shown, shown.contains("450 000,00 ₽") && shown.contains("48 мес.") && shown.contains("Согласен с условиями"));

        // Unticked, the continue button asks the decline message; yes declines the credit.
        tap(details.getContext().getString(R.string.approved_credit_details_continue));
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Отказаться от кредита?"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View notice = start.waitForScreen("ZenlaRelResultFragment").requireView();
        start.waitUntil(() -> ScreenText.of(notice).contains("Вы отказались от кредита"));
        assertTrue(ScreenText.of(notice).contains("Заявка «Кредит на ремонт»"));
        assertEquals("Canceled", credit.getAsJsonObject("status").get("showMessageInstead").getAsString());
        tap(details.getContext().getString(R.string.approved_credit_result_close));
        assertTrue(start.activity.isFinishing());
    }

    @Test
    public void theAcceptedConditionsDocumentsAreSignedByCode() {
        JsonObject credit = signIn();
        FragmentActivity main = start.activity;
        View details = openTheConditions();

        // A wrong code is refused: the documents stay unsigned, and the result screen closes the wizard.
        String code = askTheSignature(details);
        start.views(EditText.class).get(0).setText(code.equals("00000") ? "11111" : "00000");
        View refused = start.waitForScreen("SolreNixResultFragment").requireView();
        start.waitUntil(() -> ScreenText.of(refused).contains("Неверный код"));
        assertFalse(credit.getAsJsonObject("signature").has("signed"));
        tap(details.getContext().getString(R.string.credit_doc_sign_result_close));
        start.waitUntil(() -> start.activity.isFinishing());

        // From the home tab again, the right code signs them, and the credit awaits its issue.
        start.activity = main;
        details = openTheConditions();
        String right = askTheSignature(details);
        SolreNixSmsFragment sms = (SolreNixSmsFragment) start.waitForScreen("SolreNixSmsFragment");
        start.views(EditText.class).get(0).setText(right);
        View signed = start.waitForScreen("SolreNixResultFragment").requireView();
        start.waitUntil(() -> ScreenText.of(signed).contains("Документы подписаны"));
        // The accepted code leaves the code screen confirmed, not failed.
        assertEquals(SolreNixSmsViewModel.ConfirmState.Confirmed.INSTANCE, sms.getViewModel().getState().getValue());
        assertTrue(ScreenText.of(signed).contains("будет зачислен на ваш счёт"));
        assertTrue(credit.getAsJsonObject("signature").get("signed").getAsBoolean());
        assertEquals("CompletionAwaiting", credit.getAsJsonObject("status").get("showMessageInstead").getAsString());
    }
}
