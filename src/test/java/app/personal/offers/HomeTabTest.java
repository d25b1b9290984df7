package app.personal.offers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import app.promo.PromoOfferBase;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.personal.features.tabpayments.PaymentsActivity;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5, from the start on the bank server's stand-in: the home tab's card widget shows the client's first card, its
 * replenish button ("Top up") opens the payments screen with that card selected and its charge button ("Transfer") a
 * transfer out of it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aCardWidgetsButtonsOpenItsPaymentsAndTransfers() {
        start = AppStart.signedIn(QUIET);
        JsonObject card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        Fragment home = start.waitForScreen("FavoritesFragment");
        start.waitUntil(() -> ScreenText.of(home.requireView()).contains(card.get("name").getAsString()));

        List<MaterialButton> buttons = start.views(MaterialButton.class);
        assertEquals(start.activity.getString(R.string.product_widget_top_up), buttons.get(0).getText().toString());
        assertEquals(start.activity.getString(R.string.product_widget_transfer), buttons.get(1).getText().toString());
        buttons.get(0).performClick();
        Intent replenish = shadowOf(start.app).getNextStartedActivity();
        assertEquals(PaymentsActivity.class.getName(), replenish.getComponent().getClassName());
        PromoOfferBase selected = (PromoOfferBase) replenish.getSerializableExtra("PRODUCT_SELECTED");
        assertEquals(card.get("name").getAsString(), selected.getName());

        buttons.get(1).performClick();
        Intent charge = shadowOf(start.app).getNextStartedActivity();
        assertEquals(NavHostActivity.class.getName(), charge.getComponent().getClassName());
    }
}
