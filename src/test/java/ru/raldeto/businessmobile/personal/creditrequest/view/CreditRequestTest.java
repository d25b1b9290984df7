/*
 * Drives the consumer credit request through its screens under Robolectric, starting from the
 * products catalogue and typing into real views, then reading the request back from the JSON that
 * `start.server` keeps for the client "ivanov". The single test fills step 0 and sends it, then
 * hands the request's `statement` object to `stepsOneToFive`. That helper walks steps 1 to 5 and,
 * after each step's send, asserts what that step wrote into `statement`. The statement is fetched
 * once, right after step 0, so every later assertion expects the server to keep updating that same
 * object. Dictionary rows go through `pick`, and screen text is read through `screen()`.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ProductCatalogue;
import testing.ScreenText;

/**
 * The consumer credit request that the products catalogue's credit opens, run from the start through its steps
 * to its end, the amount and term of its step 0 kept (the pre-approved offer's accept opens it at step 1:
 * PreApprovedOfferTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CreditRequestTest {

    /**
     * Discards everything written to it; AppStart gets it when the app is started.
     */
    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    /**
     * Null until the test assigns it, so the teardown below has to cope with a run that failed
     * before the app was up.
     */
    private AppStart start;

    @After
    public void stop() {
        // Stops the server only if `start` was assigned; if the launch threw first, `start` is
        // still null and there is nothing to stop.
        if (start != null) start.server.stop();
    }

    @Test
    public void creditRequestGoesFromTheCatalogueThroughItsSteps() {
        // Pauses the choreographer before launch, so frames run as the main looper's clock
        // advances instead of on demand.
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        // Opens the catalogue at the cash credit entry; the tap below on the same title starts the
        // request's step 0.
        Fragment catalogue = ProductCatalogue.open(start, "Кредит наличными");
        ScreenText.tap(catalogue.requireView(), "Кредит наличными");
        start.waitForScreen("CreditRequestStep0Fragment");
        // The form shows once the conditions have loaded.
        start.waitUntil(() -> start.views(IntEditText.class).size() > 1 && start.views(IntEditText.class).get(1).getMax() != null);
        List<IntEditText> fields = start.views(IntEditText.class);
        // Field 0 is the amount and field 1 the term, as the values typed and saved below show.
        // Their limits come from the loaded conditions, not from the layout.
        assertEquals(50000, (int) fields.get(0).getMin());
        assertEquals(1500000, (int) fields.get(0).getMax());
        assertEquals(60, (int) fields.get(1).getMax());
        fields.get(0).setText("500000");
        fields.get(1).setText("24");
        // The amount's seek bar follows the typed amount (its progress counts from the minimum).
        IntPairedSeekBar amountBar = start.views(IntPairedSeekBar.class).stream().filter(b -> b.getIntEditText() == fields.get(0)).findFirst().get();
        // 500000 typed against a minimum of 50000 gives progress 450000.
        assertEquals(500000 - 50000, amountBar.getProgress());
        TwoLineButtonWithProgress send = start.views(TwoLineButtonWithProgress.class).get(0);
        // With a valid amount and term the send button turns on by itself, which shows that the
        // consents start out checked.
        start.waitUntil(send::isEnabled);
        // The consents taken back: the request can't be sent.
        start.views(CheckBox.class).get(0).performClick();
        start.waitUntil(() -> !send.isEnabled());
        // A second click checks the consent again, and the button comes back.
        start.views(CheckBox.class).get(0).performClick();
        start.waitUntil(send::isEnabled);
        JsonObject client = start.server.clientByLogin("ivanov");
        // Nothing has reached the server before the send button is pressed.
        assertFalse(client.has("creditRequests"));
        // The click goes to the inner `button` of the two-line widget, not to the widget itself.
        send.button.performClick();
        start.waitForScreen("CreditRequestStep1Fragment");
        // The first request the server created; its `statement` is the object that steps 1 to 5
        // are checked against.
        JsonObject statement = client.getAsJsonArray("creditRequests").get(0).getAsJsonObject().getAsJsonObject("statement");
        assertEquals(500000, statement.get("amount").getAsInt());
        assertEquals(24, statement.get("term").getAsInt());
        // Waits for this value to appear on step 1 before any of its fields are read or typed
        // into.
        start.waitUntil(() -> screen().contains("4510 123456"));
        stepsOneToFive(statement);
        // Amount and term survive steps 1 to 5 unchanged.
        assertEquals(500000, statement.get("amount").getAsInt());
        assertEquals(24, statement.get("term").getAsInt());
    }

    /** Steps 1-5 on the stand-in's request {@code statement}, each saved into it, to the result screen. */
    private void stepsOneToFive(JsonObject statement) {
        // The fields are found by their place in step 1's layout: 0 holds the surname prefilled
        // from the client, and 5, 7, 8 and 9 are typed into. The list is read once, and index 8 is
        // set later from the same list.
        List<EditText> fields = start.views(EditText.class);
        assertEquals("Иванов", fields.get(0).getText().toString());
        fields.get(5).setText("ОВД Тверского района");
        fields.get(7).setText("01.06.2010");
        fields.get(9).setText("770-001");
        // The birthplace is left empty: the step says so and sends nothing.
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        // The error text is taken from resources, so the check holds whatever the app's language
        // is.
        String invalid = start.activity.getString(R.string.credit_request_error_some_fields_invalid);
        start.waitUntil(() -> screen().contains(invalid));
        // The passport's `issued` is still missing from the statement, which proves the refused
        // send saved nothing.
        assertFalse(statement.getAsJsonObject("document").has("issued"));
        // Index 8 is the birthplace; with it filled in, the same send goes through to step 2.
        fields.get(8).setText("г. Москва");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditRequestStep2Fragment");
        JsonObject passport = statement.getAsJsonObject("document");
        assertEquals("ОВД Тверского района", passport.get("issued").getAsString());
        assertEquals("770-001", passport.get("subdivisionCode").getAsString());
        assertEquals("г. Москва", statement.getAsJsonObject("general").get("birthplace").getAsString());
        // Step 2 has loaded once its registration address row is shown.
        String address = start.activity.getString(R.string.credit_request_step2_registration_address);
        start.waitUntil(() -> screen().contains(address));
        pick(R.string.credit_request_step2_registration_type, "Постоянная", "CreditRequestStep2Fragment");
        View root = start.activity.getWindow().getDecorView();
        ScreenText.tap(root, address);
        // The typed address comes back as a suggestion with a comma before "кв 12", and tapping
        // that suggestion returns to step 2.
        start.waitForScreen("DadataSuggestAddressFragment");
        start.views(EditText.class).get(0).setText("г Москва, ул Тверская, д 7 кв 12");
        start.waitUntil(() -> screen().contains("г Москва, ул Тверская, д 7, кв 12"));
        ScreenText.tap(root, "г Москва, ул Тверская, д 7, кв 12");
        start.waitForScreen("CreditRequestStep2Fragment");
        start.waitUntil(() -> screen().contains("ул Тверская"));
        // After the return from suggestions, the first field on step 2 gets a date.
        start.views(EditText.class).get(0).setText("01.02.2010");
        // The actual address is the registration's.
        start.views(CheckBox.class).get(0).performClick();
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditRequestStep3Fragment");
        JsonObject registration = statement.getAsJsonObject("registration");
        // The item picked as "Постоянная" is saved by its dictionary key "permanent".
        assertEquals("permanent", registration.getAsJsonObject("registrationType").get("key").getAsString());
        // The flat number "12" is saved from the chosen suggestion.
        assertEquals("12", registration.getAsJsonObject("address").get("flat").getAsString());
        assertEquals(true, statement.getAsJsonObject("general").get("addressActualEqualRegistration").getAsBoolean());
        // Step 3 has loaded once its position row is shown.
        start.waitUntil(() -> screen().contains(start.activity.getString(R.string.credit_request_step3_position)));
        String step3 = "CreditRequestStep3Fragment";
        pick(R.string.credit_request_step3_employment_type, "Полная занятость", step3);
        pick(R.string.credit_request_step3_organization_area, "Информационные технологии", step3);
        pick(R.string.credit_request_step3_position_type, "Специалист", step3);
        pick(R.string.credit_request_step3_work_experience, "Больше трёх лет", step3);
        ScreenText.tap(root, start.activity.getString(R.string.credit_request_step3_organization));
        start.waitForScreen("DadataSuggestOrganizationFragment");
        start.views(EditText.class).get(0).setText("Ромашка");
        start.waitUntil(() -> screen().contains("ООО \"Ромашка\""));
        // Clicks the first suggestion row itself rather than tapping its text.
        start.views(RecyclerView.class).get(0).getChildAt(0).performClick();
        start.waitForScreen("CreditRequestStep3Fragment");
        ScreenText.tap(root, start.activity.getString(R.string.credit_request_step3_organization_actual_address));
        start.waitForScreen("DadataSuggestAddressFragment");
        start.views(EditText.class).get(0).setText("Тверская 7");
        // `find` on the root is used rather than `screen()`, so the wait ends once a single view
        // shows this address.
        start.waitUntil(() -> ScreenText.find(root, "г Москва, ул Тверская, д 7") != null);
        ScreenText.tap(root, "г Москва, ул Тверская, д 7");
        start.waitForScreen("CreditRequestStep3Fragment");
        ScreenText.tap(root, start.activity.getString(R.string.credit_request_step3_position));
        start.waitForScreen("EmploymentPositionFragment");
        start.views(EditText.class).get(0).setText("програм");
        start.waitUntil(() -> screen().contains("Программист"));
        ScreenText.tap(start.activity.getWindow().getDecorView(), "Программист");
        start.waitForScreen("CreditRequestStep3Fragment");
        // Field 0 takes the phone and field 2 the salary, which is saved as
        // `income.primarySalary`.
        start.views(EditText.class).get(0).setText("+7 495 123-45-67");
        start.views(EditText.class).get(2).setText("120000");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditRequestStep4Fragment");
        JsonObject employment = statement.getAsJsonObject("employment");
        // No INN was typed anywhere, so this value reached the statement with the picked
        // organization.
        assertEquals("7701234567", employment.get("inn").getAsString());
        assertEquals("Программист", employment.get("positionName").getAsString());
        assertEquals(120000, statement.getAsJsonObject("income").get("primarySalary").getAsInt());
        pick(R.string.credit_request_step4_education_type, "Высшее", "CreditRequestStep4Fragment");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditRequestStep5Fragment");
        JsonObject general = statement.getAsJsonObject("general");
        assertEquals("higher", general.getAsJsonObject("educationType").get("key").getAsString());
        // Back leaves step 5 for step 4 and sends nothing.
        start.activity.onBackPressed();
        start.waitForScreen("CreditRequestStep4Fragment");
        // `isComplete` is absent or false: going back sent nothing.
        assertFalse(statement.has("isComplete") && statement.get("isComplete").getAsBoolean());
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditRequestStep5Fragment");
        // Step 5's button sends the finished request and opens the result screen.
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditRequestResultFragment");
        assertTrue(statement.get("isComplete").getAsBoolean());
        // The result screen shows the success message (not the error's) and its button's word.
        start.waitUntil(() -> screen().contains(start.activity.getString(R.string.credit_request_result_success_message)));
        assertFalse(screen().contains(start.activity.getString(R.string.credit_request_result_error_message)));
        assertTrue(screen().contains(start.activity.getString(R.string.credit_request_result_button)));
    }

    /** Picks an item from the stand-in's dictionary for the row with this title. */
    private void pick(int row, String item, String step) {
        // Taps the row by its title string resource, which opens the dictionary list.
        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(row));
        start.waitForScreen("ElmaDictionariesFragment");
        // Waits for the dictionary's items to load before tapping one by its text.
        start.waitUntil(() -> screen().contains(item));
        ScreenText.tap(start.activity.getWindow().getDecorView(), item);
        start.waitForScreen(step);
        // Back on the step, waits until the row shows the picked item.
        start.waitUntil(() -> screen().contains(item));
    }

    /**
     * All text under the activity's decor view, used for the `contains` checks.
     */
    private String screen() {
        return ScreenText.of(start.activity.getWindow().getDecorView());
    }
}
