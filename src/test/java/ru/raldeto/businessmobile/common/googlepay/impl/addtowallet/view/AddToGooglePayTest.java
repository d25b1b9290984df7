package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import testing.AppStart;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.ProductScreens.clickable;
import static testing.ProductScreens.find;

/**
 * Job 37 from the start on the bank server's stand-in, as far as it goes: a card the bank lets add to a device wallet
 * offers it on its card tab once the client's wallet tokens are read (none for a card not yet added), and the button
 * opens the add-to-Google-Pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToGooglePayTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theCardTabOpensAddingTheCardToGooglePay() {
        // The bank lets the client's first card be added to a device wallet.
        start = AppStart.launch(LOG);
        start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject()
                .getAsJsonObject("constraints").addProperty("canAddToWallet", true);
        start.signIn("ivanov", "Secret-2026");
        Fragment home = start.waitForScreen("FavoritesFragment");
        start.waitUntil(() -> find(home.requireView(), "Дебетовая карта Мир") != null);
        View widget = find(home.requireView(), "Дебетовая карта Мир");
        while (!widget.hasOnClickListeners()) widget = (View) widget.getParent();
        widget.performClick();
        start.activity = Robolectric.buildActivity(NavHostActivity.class, shadowOf(start.app).getNextStartedActivity()).setup().get();

        Fragment info = ProductScreens.tab(start, "CardsListFragment", "Карта", "CardInfoFragment");
        String add = start.activity.getString(R.string.cards_info_add_to_google_pay);
        start.waitUntil(() -> find(info.requireView(), add) != null);
        clickable((View) find(info.requireView(), add).getParent()).performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        start.activity = Robolectric.buildActivity(NavHostActivity.class, shadowOf(start.app).getNextStartedActivity()).setup().get();
        start.waitForScreen("AddToGooglePayFragment");
        assertEquals(0, start.server.clientByLogin("ivanov").getAsJsonArray("walletTokens").size());
    }
}
