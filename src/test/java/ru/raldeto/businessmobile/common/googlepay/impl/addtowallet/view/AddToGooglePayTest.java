package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view;

import android.app.Activity;
import android.content.Intent;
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

import googlepay.addtowallet.databinding.AddToWalletConfirmationBinding;
import ru.raldeto.businessmobile.common.googlepay.impl.common.data.GooglePayProxyActivity;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import testing.AppStart;
import testing.ProductScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.ProductScreens.clickable;
import static testing.ProductScreens.find;

/**
 * From the start on the bank server's stand-in: a card the bank lets add to a device wallet offers it on its card
 * tab once the client's wallet tokens are read (none for a card not yet added); the button opens the add-to-Google-Pay
 * screen, whose add button asks the bank to link the card and opens the code sheet; the code sent confirms the link,
 * and the app then turns to Google Pay's client, which is not available here: the sheet starts over at its code input.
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
        Fragment screen = start.waitForScreen("AddToGooglePayFragment");
        assertEquals(0, start.server.clientByLogin("ivanov").getAsJsonArray("walletTokens").size());

        // Its add button asks the bank to link the card, which sends a code; the code typed in the sheet confirms it.
        start.waitUntil(() -> screen.requireView().findViewById(R.id.button_add) != null);
        int codes = start.server.sentCodes.size();
        screen.requireView().findViewById(R.id.button_add).performClick();
        Fragment sheet = start.waitForScreen("AddToGooglePayConfirmationDialogFragment");
        AddToWalletConfirmationBinding binding = (AddToWalletConfirmationBinding) sheet.requireView().getTag(R.id.dataBinding);
        start.waitUntil(() -> start.server.sentCodes.size() > codes && binding.progressBar.getVisibility() != View.VISIBLE);
        // A code short of its five digits can't be sent.
        binding.codeInput.setText(start.server.sentCodes.get(codes).substring(1));
        AppStart.idle();
        assertFalse(binding.confirmButton2.isEnabled());
        // A wrong code closes the sheet with the reason; the add button opens it again on the same code, which goes.
        String code = start.server.sentCodes.get(codes);
        binding.codeInput.setText(code.equals("00000") ? "11111" : "00000");
        start.waitUntil(() -> binding.confirmButton2.isEnabled());
        binding.confirmButton2.performClick();
        start.waitUntil(() -> !sheet.isAdded());
        screen.requireView().findViewById(R.id.button_add).performClick();
        Fragment again = start.waitForScreen("AddToGooglePayConfirmationDialogFragment");
        AddToWalletConfirmationBinding retry = (AddToWalletConfirmationBinding) again.requireView().getTag(R.id.dataBinding);
        retry.codeInput.setText(code);
        start.waitUntil(() -> retry.confirmButton2.isEnabled());
        retry.confirmButton2.performClick();
        start.waitUntil(() -> start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject().has("walletLinked"));
        // Google Pay's client answers that it is not available (stubs/.../TapAndPayClient): the app opens its wallet
        // creation, which comes back cancelled; the sheet starts over at its code input with a new code, no token added.
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent proxy = shadowOf(start.app).getNextStartedActivity();
        Activity googlePay = Robolectric.buildActivity(GooglePayProxyActivity.class, proxy).setup().get();
        shadowOf(start.activity).receiveResult(proxy, shadowOf(googlePay).getResultCode(), null);
        start.waitUntil(() -> start.server.sentCodes.size() > codes + 1 && retry.progressBar.getVisibility() != View.VISIBLE);
        assertEquals(0, start.server.clientByLogin("ivanov").getAsJsonArray("walletTokens").size());
    }
}
