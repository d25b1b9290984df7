package ru.raldeto.businessmobile.settings.sbp.c2b;

import android.view.View;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import ru.raldeto.businessmobile.settings.sbp.SbpSettingsTest;
import app.binding3.C2bSubscriptionFormBinding;
import app.binding3.SubscriptionBindingBase;
import com.idamobile.android.RaldeTo.R;
import testing.AppStart;
import testing.ScreenText;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From the start: the SBP hub's C2B section lists the client's subscriptions from the stand-in; a subscription
 * opens its card, whose edit button opens its form: a limit past the bank's range can't be saved, a new name is, once
 * the SMS code the stand-in sent signs the change.
 */
@RunWith(RobolectricTestRunner.class)
public class C2bSubscriptionsTest {

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aSubscriptionIsChanged() {
        ShadowChoreographer.setPaused(true);
        start = SbpSettingsTest.openSbp(SbpSettingsTest.C2B);
        View list = start.waitForScreen("C2bSubscriptionMainSettingsFragment").requireView();
        start.waitUntil(() -> ScreenText.find(list, "Онлайн-кинотеатр") != null);
        ScreenText.tap(list, "Онлайн-кинотеатр");
        View card = start.waitForScreen("C2bSubscriptionSettingsFragment").requireView();
        start.waitUntil(() -> ScreenText.find(card, "АО Кино") != null);
        ((SubscriptionBindingBase) card.getTag(R.id.dataBinding)).editButton.performClick();
        View form = start.waitForScreen("C2bSubscriptionSettingsFormFragment").requireView();
        start.waitUntil(() -> ScreenText.find(form, "Накопительный счёт") != null);
        C2bSubscriptionFormBinding fields = (C2bSubscriptionFormBinding) form.getTag(R.id.dataBinding);
        fields.descriptionInput.setText("Кино по выходным");
        AppStart.idle();
        assertTrue(fields.contentLayout.isEnabled());
        // A limit past the bank's greatest one (the stand-in's 100 000) is refused by the form: nothing to save.
        fields.amountInput.setAmount(200000.0);
        AppStart.idle();
        assertFalse(fields.contentLayout.isEnabled());
        fields.amountInput.setAmount(500.0);
        AppStart.idle();
        fields.contentLayout.performClick();
        AppStart.idle();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        start.waitForScreen("ConfirmationByCodeFragment");
        // The code's field shows once the screen has waited 10 s for a push code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        JsonObject subscription = start.server.clientByLogin("ivanov").getAsJsonArray("sbpSubscriptions").get(1).getAsJsonObject();
        start.waitUntil(() -> subscription.get("name").getAsString().equals("Кино по выходным"));
    }
}
