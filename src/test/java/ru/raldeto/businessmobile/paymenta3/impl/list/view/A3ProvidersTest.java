package ru.raldeto.businessmobile.paymenta3.impl.list.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;
import testing.MainTabs;
import testing.ScreenText;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 74 (its providers' list), from the start on the bank server's stand-in: the Pay tab's utilities category opens
 * the A3 providers of that category as the stand-in holds them (not those of another category); a search shows
 * only the providers whose name holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class A3ProvidersTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theUtilitiesCategoryListsAndSearchesItsProviders() {
        start = AppStart.signedIn(LOG);
        MainTabs.open(start, MainTabs.PAY);
        Fragment tab = start.waitForScreen("PaymentsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("ЖКХ"));
        ScreenText.tap(tab.requireView(), "ЖКХ");
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.app).getNextStartedActivity();
        try {
            start.activity = (FragmentActivity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Fragment list = start.waitForScreen("ARendaToListFragment");

        start.waitUntil(() -> ScreenText.of(list.requireView()).contains("Мосводоканал"));
        String shown = ScreenText.of(list.requireView());
        assertTrue(shown, shown.contains("Мосэнергосбыт"));
        assertFalse(shown, shown.contains("МГТС"));
        start.views(EditText.class).get(0).setText("энерго");
        start.waitUntil(() -> !ScreenText.of(list.requireView()).contains("Мосводоканал")
                && ScreenText.of(list.requireView()).contains("Мосэнергосбыт"));
    }
}
