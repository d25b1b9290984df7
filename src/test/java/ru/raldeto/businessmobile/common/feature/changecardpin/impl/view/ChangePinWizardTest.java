package ru.raldeto.businessmobile.common.feature.changecardpin.impl.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ru.raldeto.businessmobile.common.utils.widget.PinView;
import testing.AppStart;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.ProductScreens.clickable;
import static testing.ProductScreens.find;

/**
 * Job 36 from the start on the bank server's stand-in: the card tab's "change PIN" opens the wizard; a date of birth
 * that isn't the client's is refused; the client's opens the new PIN and its repeat, confirmed by the SMS code the
 * stand-in sent, after which the card has the new PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinWizardTest {

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aCardsPinIsChangedByCode() {
        start = ProductScreens.open("Дебетовая карта Мир");
        JsonObject card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        Fragment info = ProductScreens.tab(start, "CardsListFragment", "Карта", "CardInfoFragment");
        String changePin = start.activity.getString(R.string.person_cards_info_change_pin);
        start.waitUntil(() -> find(info.requireView(), changePin) != null);
        clickable((View) find(info.requireView(), changePin).getParent()).performClick();
        Intent opened = shadowOf(start.app).getNextStartedActivity();
        start.activity = Robolectric.buildActivity(ChangePinWizardActivity.class, opened).setup().get();

        start.waitForScreen("EnterBirthdayFragment");
        EditText birthday = start.views(EditText.class).get(0);
        birthday.setText("01.01.1990");
        next();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Дата рождения не совпадает"));
        ShadowDialog.getLatestDialog().dismiss();

        birthday.setText("31.03.1986");
        next();
        start.waitForScreen("EnterPinFragment");
        PinView pin = start.views(PinView.class).get(0);
        pin.setText("1234");
        start.waitUntil(() -> !start.views(PinView.class).isEmpty() && start.views(PinView.class).get(0) != pin);
        start.views(PinView.class).get(0).setText("1234");

        start.waitForScreen("ConfirmationByCodeFragment2");
        // The code's field shows once the screen has waited 10 s for a push code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        start.waitForScreen("ConfirmationFinishedFragment");
        assertEquals("1234", card.get("pin").getAsString());
    }

    /** Presses the birthday step's button. */
    private void next() {
        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(R.string.person_card_change_pin_continue));
    }
}
