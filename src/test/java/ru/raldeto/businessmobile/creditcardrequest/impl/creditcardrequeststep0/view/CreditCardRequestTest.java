package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.features.inappnotification.service.FirebasePushTest;
import testing.AppStart;
import testing.ScreenText;

/** Job 61: the credit card request, opened by the 110 card offer's push, from the signed-in app. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardRequestTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void cardRequestGoesThroughItsSteps() {
        start = AppStart.signedIn(QUIET);
        FirebasePushTest.push("Кредитная карта", "110 дней без процентов", "{\"type\":\"onehundredandtencardoffer\",\"id\":\"p-3\"}");
        Notification posted = shadowOf(start.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        start.activity = (FragmentActivity) Robolectric.buildActivity(AppRootActivity.class, tapped).setup().get();
        start.waitForScreen("CreditCardRequestStep0Fragment");
        start.waitUntil(() -> screen().contains("110 дней без процентов"));
        assertTrue(screen().contains("Иванов Иван Петрович"));
        assertTrue(screen().contains("4510 123456"));

        EditText email = (EditText) ScreenText.find(start.activity.getWindow().getDecorView(), "ivanov@mail.example");
        email.setText("ivanov@");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.of(refused.getWindow().getDecorView()).contains(start.activity.getString(R.string.fields_error)));
        refused.dismiss();
        assertFalse(start.server.clientByLogin("ivanov").has("cardStatements"));

        email.setText("ivanov@mail.example");
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditCardRequestStep2Fragment");
        JsonObject statement = start.server.clientByLogin("ivanov").getAsJsonArray("cardStatements").get(0).getAsJsonObject();
        assertEquals(100000, statement.getAsJsonObject("shortStatement").get("amount").getAsInt());
        assertEquals("ivanov@mail.example", statement.getAsJsonObject("shortStatement").get("email").getAsString());

        // Job 62: the registration type is picked from the stand-in's dictionary.
        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(R.string.card_request_step2_registration_type));
        start.waitForScreen("ElmaDictionariesFragment");
        start.waitUntil(() -> screen().contains("Временная"));
        assertTrue(screen().contains("Постоянная"));
        ScreenText.tap(start.activity.getWindow().getDecorView(), "Временная");
        start.waitForScreen("CreditCardRequestStep2Fragment");
        start.waitUntil(() -> screen().contains("Временная"));

        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(R.string.card_request_step2_registration_address));
        start.waitForScreen("DadataSuggestAddressFragment");
        start.views(EditText.class).get(0).setText("г Москва, ул Тверская, д 7 кв 12");
        start.waitUntil(() -> ScreenText.find(start.activity.getWindow().getDecorView(), "г Москва, ул Тверская, д 7, кв 12") != null);
        ScreenText.tap(start.activity.getWindow().getDecorView(), "г Москва, ул Тверская, д 7, кв 12");
        start.waitForScreen("CreditCardRequestStep2Fragment");
        start.waitUntil(() -> screen().contains("г Москва, ул Тверская, д 7, кв 12"));

        start.views(EditText.class).get(0).setText("01.02.2010");
        start.views(android.widget.CheckBox.class).get(0).performClick();
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
        start.waitForScreen("CreditCardRequestStep3Fragment");
        JsonObject registration = statement.getAsJsonObject("registrationData");
        assertEquals("temporary", registration.getAsJsonObject("registration").getAsJsonObject("registrationType").get("key").getAsString());
        assertEquals("12", registration.getAsJsonObject("registration").getAsJsonObject("address").get("flat").getAsString());
        assertTrue(registration.get("isActualAddressSameAsRegistration").getAsBoolean());
        start.waitUntil(() -> screen().contains(start.activity.getString(R.string.card_request_step3_position_type)));

        // Job 63: the position is picked from the stand-in's positions, filtered by the typed text.
        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(R.string.card_request_step3_position));
        start.waitForScreen("EmploymentPositionFragment");
        start.views(EditText.class).get(0).setText("програм");
        start.waitUntil(() -> screen().contains("Программист") && !screen().contains("Бухгалтер"));
        ScreenText.tap(start.activity.getWindow().getDecorView(), "Программист");
        start.waitForScreen("CreditCardRequestStep3Fragment");
    }

    private String screen() {
        return ScreenText.of(start.activity.getWindow().getDecorView());
    }
}
