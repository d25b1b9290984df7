package ru.raldeto.businessmobile.personal.investment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import app.bcs.databinding.BcsLaunchBinding;
import ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view.BcsWebviewFragment;
import app.ui.binding6.WidgetPortfolioBinding;
import com.idamobile.android.RaldeTo.R;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;

/**
 * From the start: the home tab's investment widget opens the BCS launch screen with the terms from the
 * stand-in; agreeing to them is kept there and opens the broker's page.
 */
@RunWith(RobolectricTestRunner.class)
public class BcsInvestmentTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theTermsAreAgreedTo() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.launch(QUIET);
        // The home tab shows the investment widget to a client with investment products (the profile's count).
        start.server.clientByLogin("ivanov").add("investProducts", com.google.gson.JsonParser.parseString("[{\"id\": \"BCS-1\"}]"));
        start.signIn("ivanov", "Secret-2026");
        View home = start.waitForScreen("FavoritesFragment").requireView();
        // The widget stands low on the home tab: the user scrolls down to it.
        start.waitUntil(() -> !start.views(RecyclerView.class).isEmpty());
        RecyclerView list = start.views(RecyclerView.class).get(0);
        start.waitUntil(() -> {
            if (widget(home) == null) list.scrollBy(0, 100);
            return widget(home) != null;
        });
        widget(home).cardLayout.performClick();
        View launch = start.waitForScreen("BcsLaunchFragment").requireView();
        start.waitUntil(() -> ScreenText.find(launch, "Я согласен на передачу моих данных брокеру") != null);
        BcsLaunchBinding screen = (BcsLaunchBinding) launch.getTag(R.id.dataBinding);
        screen.checkBox.performClick();
        AppStart.idle();
        ScreenText.tap(launch, "Go to investments");
        JsonObject client = start.server.clientByLogin("ivanov");
        start.waitUntil(() -> client.has("bcsConsent") && client.get("bcsConsent").getAsBoolean());
        // The broker's page is posted the access token that the stand-in handed out.
        BcsWebviewFragment page = (BcsWebviewFragment) start.waitForScreen("BcsWebviewFragment");
        start.waitUntil(() -> page.viewModel.getContent().getValue() != null);
        assertEquals(start.server.data.getAsJsonObject("bcs").get("url").getAsString(), page.viewModel.getContent().getValue().getUrl());
    }

    /** The home tab's investment widget, once it shows. */
    private static WidgetPortfolioBinding widget(View view) {
        if (view.getTag(R.id.dataBinding) instanceof WidgetPortfolioBinding) return (WidgetPortfolioBinding) view.getTag(R.id.dataBinding);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WidgetPortfolioBinding found = widget(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
