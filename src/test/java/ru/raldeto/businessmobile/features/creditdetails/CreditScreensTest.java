package ru.raldeto.businessmobile.features.creditdetails;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.personal.deposit.details.impl.DepositScreensTest.clickable;
import static ru.raldeto.businessmobile.personal.deposit.details.impl.DepositScreensTest.first;
import static ru.raldeto.businessmobile.personal.deposit.details.impl.DepositScreensTest.shown;

/**
 * Job 56 from the start on the bank server's stand-in: the credit's widget on the home tab opens its details, whose
 * info tab shows the next payment computed from the credit's debt and rate. The screen is tall enough for the home tab to lay out the credit's
 * widget below the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CreditScreensTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;
    private JsonObject credit;

    @Before
    public void openTheCredit() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        credit = start.server.clientByLogin("ivanov").getAsJsonArray("credits").get(0).getAsJsonObject();
        Fragment home = start.waitForScreen("FavoritesFragment");
        String name = credit.get("name").getAsString();
        start.waitUntil(() -> shown(home.requireView(), name) != null);
        // The widget itself opens the payments screen with the credit (its replenish click); its button opens the credit.
        View widget = clickable(shown(home.requireView(), name));
        first(widget, MaterialButton.class).performClick();
        Intent next = shadowOf(start.app).getNextStartedActivity();
        assertEquals(NavHostActivity.class.getName(), next.getComponent().getClassName());
        start.activity = (FragmentActivity) Robolectric.buildActivity(NavHostActivity.class, next).setup().get();
        start.waitForScreen("CreditDetailsFragment");
    }

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void showsTheCreditsDetails() {
        Fragment info = tab(1, "CreditInfoFragment");
        String contract = credit.get("contractNumber").getAsString();
        start.waitUntil(() -> shown(info.requireView(), contract) != null);
        // The next payment split: 412 300 at 14.9 % gives 5 119,39 of interest, the rest of 14 870 repays the debt.
        start.waitUntil(() -> shown(info.requireView(), "5 119,39") != null && shown(info.requireView(), "9 750,61") != null);
    }

    private Fragment tab(int index, String screen) {
        start.waitUntil(() -> !start.views(TabLayout.class).isEmpty() && start.views(TabLayout.class).get(0).getTabCount() > index);
        start.views(TabLayout.class).get(0).getTabAt(index).select();
        return start.waitForScreen(screen);
    }
}
