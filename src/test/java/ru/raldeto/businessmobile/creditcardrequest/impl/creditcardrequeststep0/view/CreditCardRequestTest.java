/*
 * A push of type onehundredandtencardoffer is posted, and its notification's saved intent starts
 * AppRootActivity at step 0 of the card request. The test walks through steps 0 to 5 and the final
 * screen, filling fields and picking dictionary items and address or organization suggestions.
 * After each step it reads the client's first card statement on the server to check what was sent.
 * The statement is read once and held, so later assertions see the sections added to it. pick
 * opens a dictionary row, selects an item and returns to the step.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import app.binding.CreditCardRequestStep5Binding2;
import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.features.inappnotification.service.FirebasePushTest;
import testing.AppStart;
import testing.ScreenText;

/** The credit card request, opened by the 110 card offer's push, from the signed-in app to its final screen. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardRequestTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        // start is null if AppStart.signedIn threw; the check keeps a NullPointerException from
        // hiding that failure.
        if (start != null) start.server.stop();
    }

    @Test
    public void cardRequestGoesThroughItsSteps() {
        start = AppStart.signedIn(QUIET);
        FirebasePushTest.push("Кредитная карта", "110 дней без процентов", "{\"type\":\"onehundredandtencardoffer\",\"id\":\"p-3\"}");
        // get(0) takes the first posted notification, which the test expects to be this push's.
        Notification posted = shadowOf(start.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The PendingIntent is not fired; its saved intent is used to build a new activity
        // directly.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        // start.activity is replaced, so later lookups and taps through it use the new activity's
        // window.
        start.activity = (FragmentActivity) Robolectric.buildActivity(AppRootActivity.class, tapped).setup().get();
        start.waitForScreen("CreditCardRequestStep0Fragment");
        // The offer text arrives asynchronously, so the name and passport checks below run only
        // after it shows.
        start.waitUntil(() -> screen().contains("110 дней без процентов"));
        assertTrue(screen().contains("Иванов Иван Петрович"));
        assertTrue(screen().contains("4510 123456"));

        // The field is found by its prefilled email text, so this must run before that text
        // changes; the reference is kept for both attempts.
        EditText email = (EditText) ScreenText.find(start.activity.getWindow().getDecorView(), "ivanov@mail.example");
        email.setText("ivanov@");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.of(refused.getWindow().getDecorView()).contains(start.activity.getString(R.string.fields_error)));
        refused.dismiss();
        // No cardStatements on the server means nothing was sent for the refused email.
        assertFalse(start.server.clientByLogin("ivanov").has("cardStatements"));

        email.setText("ivanov@mail.example");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditCardRequestStep2Fragment");
        // This object belongs to the server's data and is held for the whole test, so
        // registrationData, employmentData, additionalData, deliveryData and status are read later
        // from this same object.
        JsonObject statement = start.server.clientByLogin("ivanov").getAsJsonArray("cardStatements").get(0).getAsJsonObject();
        assertEquals(100000, statement.getAsJsonObject("shortStatement").get("amount").getAsInt());
        assertEquals("ivanov@mail.example", statement.getAsJsonObject("shortStatement").get("email").getAsString());
        assertEquals("Иванов", statement.getAsJsonObject("shortStatement").get("surname").getAsString());
        // The full name shown on step 0 is sent split up, with surname "Иванов" and patronymic
        // "Петрович".
        assertEquals("Петрович", statement.getAsJsonObject("shortStatement").get("patronymic").getAsString());

        // The registration type is picked from the stand-in's dictionary.
        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(R.string.card_request_step2_registration_type));
        start.waitForScreen("ElmaDictionariesFragment");
        start.waitUntil(() -> screen().contains("Временная"));
        assertTrue(screen().contains("Постоянная"));
        ScreenText.tap(start.activity.getWindow().getDecorView(), "Временная");
        start.waitForScreen("CreditCardRequestStep2Fragment");
        // Back on step 2, the picked item must show in its row before the next row is opened.
        start.waitUntil(() -> screen().contains("Временная"));

        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(R.string.card_request_step2_registration_address));
        start.waitForScreen("DadataSuggestAddressFragment");
        start.views(EditText.class).get(0).setText("г Москва, ул Тверская, д 7 кв 12");
        // The typed address lacks the comma before "кв", so this text can only match the
        // suggestion row and not the field.
        start.waitUntil(() -> ScreenText.find(start.activity.getWindow().getDecorView(), "г Москва, ул Тверская, д 7, кв 12") != null);
        ScreenText.tap(start.activity.getWindow().getDecorView(), "г Москва, ул Тверская, д 7, кв 12");
        start.waitForScreen("CreditCardRequestStep2Fragment");
        start.waitUntil(() -> screen().contains("г Москва, ул Тверская, д 7, кв 12"));

        // The first field of step 2 takes a date in dd.MM.yyyy form.
        start.views(EditText.class).get(0).setText("01.02.2010");
        // The first checkbox is toggled, and the assertion below expects
        // isActualAddressSameAsRegistration to be true after it.
        start.views(android.widget.CheckBox.class).get(0).performClick();
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditCardRequestStep3Fragment");
        JsonObject registration = statement.getAsJsonObject("registrationData");
        // The picked "Временная" is sent by its dictionary key "temporary", and the flat "12"
        // comes from the tapped suggestion.
        assertEquals("temporary", registration.getAsJsonObject("registration").getAsJsonObject("registrationType").get("key").getAsString());
        assertEquals("12", registration.getAsJsonObject("registration").getAsJsonObject("address").get("flat").getAsString());
        assertTrue(registration.get("isActualAddressSameAsRegistration").getAsBoolean());
        start.waitUntil(() -> screen().contains(start.activity.getString(R.string.card_request_step3_position_type)));

        // The position is picked from the stand-in's positions, filtered by the typed text.
        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(R.string.card_request_step3_position));
        start.waitForScreen("EmploymentPositionFragment");
        start.views(EditText.class).get(0).setText("бухг");
        // "бухг" must bring both accountant rows; then "програм" must drop the capitalised
        // "Бухгалтер" and leave "Программист".
        start.waitUntil(() -> screen().contains("Бухгалтер\n") && screen().contains("Главный бухгалтер"));
        start.views(EditText.class).get(0).setText("програм");
        start.waitUntil(() -> screen().contains("Программист") && !screen().contains("Бухгалтер"));
        ScreenText.tap(start.activity.getWindow().getDecorView(), "Программист");
        start.waitForScreen("CreditCardRequestStep3Fragment");
        start.waitUntil(() -> screen().contains("Программист"));
        // Each of these picks returns to step 3.
        pick(R.string.card_request_step3_employment_type, "Работа по найму");
        pick(R.string.card_request_step3_employment_kind, "Полная занятость");
        pick(R.string.card_request_step3_organization_area, "Информационные технологии");
        pick(R.string.card_request_step3_position_type, "Специалист");
        pick(R.string.card_request_step3_work_experience, "Больше трёх лет");
        String organization = start.activity.getString(R.string.card_request_step3_organization);
        ScreenText.tap(start.activity.getWindow().getDecorView(), organization);
        start.waitForScreen("DadataSuggestOrganizationFragment");
        start.views(EditText.class).get(0).setText("Ромашка");
        start.waitUntil(() -> screen().contains("ООО \"Ромашка\""));
        // The organization is chosen by tapping the first row of the first list rather than by its
        // text.
        start.views(RecyclerView.class).get(0).getChildAt(0).performClick();
        start.waitForScreen("CreditCardRequestStep3Fragment");
        start.waitUntil(() -> screen().contains("ООО \"Ромашка\""));
        // EditText indices follow layout order on step 3: the third field gets a phone number and
        // the fourth gets 120000.
        start.views(EditText.class).get(2).setText("+7 495 123-45-67");
        start.views(EditText.class).get(3).setText("120000");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditCardRequestStep4Fragment");
        JsonObject employment = statement.getAsJsonObject("employmentData");
        // The INN is not typed anywhere; it comes with the picked organization suggestion.
        assertEquals("7701234567", employment.get("inn").getAsString());
        assertEquals("specialist", employment.getAsJsonObject("positionType").get("key").getAsString());
        assertEquals("Программист", employment.get("positionName").getAsString());

        // Step 4 passes its own name so pick knows which screen to return to.
        pick(R.string.card_request_step4_education, "Высшее", "CreditCardRequestStep4Fragment");
        start.views(EditText.class).get(0).setText("+7 916 555-44-33");
        start.views(EditText.class).get(1).setText("Иванова Мария");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        View step5 = start.waitForScreen("CreditCardRequestStep5Fragment").requireView();
        // Step 5's delivery choices are its binding's buttons: a courier, to the registration address.
        CreditCardRequestStep5Binding2 delivery = (CreditCardRequestStep5Binding2) step5.getTag(R.id.dataBinding);
        JsonObject additional = statement.getAsJsonObject("additionalData");
        assertEquals("Иванова Мария", additional.get("expressContactName").getAsString());
        // The courier button is waited for before it is pressed, and the home button then chooses
        // the registration address.
        start.waitUntil(() -> delivery.courierDeliveryButton.getVisibility() == View.VISIBLE);
        delivery.courierDeliveryButton.performClick();
        delivery.homeButton.performClick();
        // The delivery address shown is built from the registration address picked on step 2, with
        // flat 12.
        start.waitUntil(() -> screen().contains("125009, г Москва, г Москва, ул Тверская, 7, 12"));
        // On step 5 the first field is the codeword, as the deliveryData check below shows.
        start.views(EditText.class).get(0).setText("Ромашка");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditCardRequestFinalScreenFragment");
        // The statement's status is "sent" once step 5 is submitted.
        assertEquals("sent", statement.get("status").getAsString());
        assertTrue(screen().contains(start.activity.getString(R.string.credit_card_request_final_message)));
        JsonObject chosen = statement.getAsJsonObject("deliveryData");
        assertEquals("Ромашка", chosen.get("codeword").getAsString());
        assertEquals("12", chosen.getAsJsonObject("deliveryAddress").get("flat").getAsString());
    }

    /** Picks an item from the stand-in's dictionary for the row with this title. */
    private void pick(int row, String item) {
        pick(row, item, "CreditCardRequestStep3Fragment");
    }

    private void pick(int row, String item, String step) {
        // The row does nothing while the step still loads its dictionaries: it is pressed again until the list opens.
        start.waitUntil(() -> {
            // The activity's first fragment hosts the steps, and its first child is the screen
            // currently shown.
            Fragment host = start.activity.getSupportFragmentManager().getFragments().get(0);
            // While the step is still the child shown, the row is tapped again and false makes
            // waitUntil poll once more; any other child ends the wait.
            if (host.getChildFragmentManager().getFragments().get(0).getClass().getSimpleName().equals(step)) {
                ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(row));
                return false;
            }
            return true;
        });
        start.waitForScreen("ElmaDictionariesFragment");
        // Dictionary items arrive after the screen opens, so the item is waited for before the
        // tap.
        start.waitUntil(() -> screen().contains(item));
        ScreenText.tap(start.activity.getWindow().getDecorView(), item);
        start.waitForScreen(step);
        // Back on the step, the picked item must show in its row.
        start.waitUntil(() -> screen().contains(item));
    }

    private String screen() {
        // The whole window's text is gathered anew on each call, so polling sees fresh content.
        return ScreenText.of(start.activity.getWindow().getDecorView());
    }
}
