package ru.raldeto.businessmobile.zenlarel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertTrue;

import testing.AppStart;
import testing.ProductScreens;
import testing.ScreenText;

/**
 * Job 66 from the start: the home tab's approved credit opens the approved credit wizard, whose details show the
 * conditions the stand-in builds from the client's approved credit (amount, rate, term and the consent to them).
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovedCreditTest {

    private static final java.io.PrintStream QUIET = new java.io.PrintStream(java.io.OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theConditionsShow() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        View home = start.waitForScreen("FavoritesFragment").requireView();
        RecyclerView widgets = ProductScreens.first(home, RecyclerView.class);
        // The approved credit's widget lies below the products: the list scrolls down to it.
        start.waitUntil(() -> {
            widgets.scrollBy(0, 100);
            return ScreenText.find(home, "Кредит на ремонт") != null;
        });
        ScreenText.tap(home, "Кредит на ремонт");
        View details = start.waitForScreen("ZenlaRelDetailsFragment").requireView();
        start.waitUntil(() -> ScreenText.find(details, "13.5%") != null);
        String shown = ScreenText.of(details);
        assertTrue(shown, shown.contains("450 000,00 ₽") && shown.contains("48 мес.") && shown.contains("Согласен с условиями"));
    }
}
