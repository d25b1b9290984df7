package ru.raldeto.businessmobile.dadata.impl.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.dadata.AddressSuggestionState;
import app.suggest2.AddressHandlerFactory;
import app.utils.ViewUtils;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import suggestsearch.SuggestionFilter;
import testing.AppStart;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.personal.deposit.details.impl.DepositScreensTest.shown;

/**
 * DaData's address suggestions, from the signed-in app, on DaData's stand-in that the suggestions server
 * setting points at. The screen opens as the card order form opens it for the delivery address (a NavHostActivity
 * over its graph, the address coming back as the activity's result; nothing in the running app reaches that form).
 * A street is not yet an address (the screen asks for the house); a house's flat ends the screen with the address.
 */
@RunWith(RobolectricTestRunner.class)
public class DadataSuggestAddressTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void suggestsAnAddressDownToItsFlat() {
        start = AppStart.signedIn(QUIET);
        SuggestionFilter filter = new SuggestionFilter(start.activity.getString(R.string.person_new_card_order_delivery_address_title),
                null, null, true, true, 4);
        Intent intent = NavHostActivity.Launcher.INSTANCE.newIntent(start.activity,
                ViewUtils.toBundle(new AddressSuggestionState(filter, new AddressHandlerFactory())), R.navigation.navigation_dadata_suggest_address);
        Activity screen = Robolectric.buildActivity(NavHostActivity.class, intent).setup().get();
        start.activity = (FragmentActivity) screen;
        Fragment suggest = start.waitForScreen("DadataSuggestAddressFragment");
        View view = suggest.requireView();
        EditText input = ProductScreens.first(view, EditText.class);

        input.setText("Москва Тверская");
        // The Moscow street and its houses, no longer the address in St Petersburg that the empty query gave.
        start.waitUntil(() -> shown(view, "г Москва, ул Тверская, д 9") != null && shown(view, "г Москва, ул Тверская") != null
                && shown(view, "г Санкт-Петербург, Невский пр-кт, д 28") == null);
        ProductScreens.clickable(shown(view, "г Москва, ул Тверская")).performClick();
        start.waitUntil(() -> shown(view, "Dadata suggest address tip need house") != null);
        assertFalse(screen.isFinishing());

        input.setText("г Москва, ул Тверская, д 7 кв 12");
        start.waitUntil(() -> shown(view, "г Москва, ул Тверская, д 7, кв 12") != null);
        ProductScreens.clickable(shown(view, "г Москва, ул Тверская, д 7, кв 12")).performClick();
        start.waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(String.valueOf(shadowOf(screen).getResultIntent().getExtras()),
                String.valueOf(shadowOf(screen).getResultIntent().getExtras()).contains("12"));
    }
}
