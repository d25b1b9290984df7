package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ProductCatalogue;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.personal.features.inappnotification.service.FirebasePushTest.push;

/**
 * From the start: the deposit offer's push, tapped, opens over the main screen the new deposit's form with the
 * stand-in's offer of its subtype: the first duration, the income on the minimum amount
 * at its rate; an amount under the minimum or past the maximum leaves the form's button off. The minimum opens on
 * the stand-in: the submit screen lists it with the account it is paid from, and confirmed by the SMS code it moves
 * from the account into a new deposit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewDepositTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void opensTheNewDepositsForm() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        push("Вклад «Моё решение»", "Откройте вклад онлайн", "{\"type\":\"deposits\",\"id\":\"p-4\"}");
        Notification posted = shadowOf(start.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        start.activity = (FragmentActivity) Robolectric.buildActivity(AppRootActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        Fragment form = start.waitForScreen("NewDepositMainFragment");
        // 10 000 at 15 % for 91 days: 373,97.
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains("Вклад «Моё решение» на 3 месяца")
                && ScreenText.of(form.requireView()).contains("373,97"));
        TwoLineButtonWithProgress button = ProductScreens.first(form.requireView(), TwoLineButtonWithProgress.class);
        assertEquals(true, button.isEnabled());

        // The checked duration, tapped, loses its tick and the form stays as it was; tapped again, it is checked anew
        // (the chips are then drawn anew, the same duration checked).
        ChipGroup durations = ProductScreens.first(form.requireView(), ChipGroup.class);
        Chip checked = durations.findViewById(durations.getCheckedChipId());
        String duration = checked.getText().toString();
        checked.performClick();
        assertEquals(View.NO_ID, durations.getCheckedChipId());
        checked.performClick();
        start.waitUntil(() -> durations.getCheckedChipId() != View.NO_ID
                && duration.equals(((Chip) durations.findViewById(durations.getCheckedChipId())).getText().toString())
                && ScreenText.of(form.requireView()).contains("Вклад «Моё решение» на 3 месяца") && button.isEnabled());

        // Typed as the keyboard does (the field's own setText is the binding's and reports no change).
        android.text.Editable amount = ProductScreens.first(form.requireView(), EditText.class).getText();
        amount.replace(0, amount.length(), "5000");
        // The button goes off; the final amount is the amount with no income.
        start.waitUntil(() -> !button.isEnabled() && ScreenText.of(form.requireView()).replace('\u00a0', ' ').contains("5 000,00"));
        // So does an amount past the product's maximum, ten million.
        amount.replace(0, amount.length(), "20000000");
        start.waitUntil(() -> !button.isEnabled() && ScreenText.of(form.requireView()).replace('\u00a0', ' ').contains("20 000 000,00"));

        // The minimum opens: the submit screen lists the stand-in's deposit and the account it is paid from.
        amount.replace(0, amount.length(), "10000");
        start.waitUntil(button::isEnabled);
        button.button.performClick();
        Fragment submit = start.waitForScreen("NewDepositSubmitFragment");
        start.waitUntil(() -> ScreenText.of(submit.requireView()).contains("10000.00 RUB"));
        JsonObject client = start.server.clientByLogin("ivanov");
        JsonObject account = client.getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertTrue(ScreenText.of(submit.requireView()).contains(account.get("accountNumber").getAsString()));
        int deposits = client.getAsJsonArray("deposits").size();

        // Confirmed by the SMS code, the amount moves from the account into the new deposit.
        ProductScreens.first(submit.requireView(), TwoLineButtonWithProgress.class).button.performClick();
        ProductCatalogue.openStartedActivity(start);
        start.waitForScreen("ConfirmationByCodeFragment");
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        start.waitUntil(() -> client.getAsJsonArray("deposits").size() == deposits + 1);
        JsonObject opened = client.getAsJsonArray("deposits").get(deposits).getAsJsonObject();
        assertEquals("Вклад «Моё решение» на 3 месяца", opened.get("name").getAsString());
        assertEquals(10000, opened.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
        assertEquals(2500, account.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }
}
