package ru.raldeto.businessmobile.settings.sbp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;

import static ru.raldeto.businessmobile.settings.SettingsTest.click;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the SBP settings' account opens the choice of the account for incoming SBP transfers from the
 * stand-in; the account chosen is kept there.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpAccountTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void anotherAccountTakesTheIncomingTransfers() {
        ShadowChoreographer.setPaused(true);
        start = SbpSettingsTest.openSbp(SbpSettingsTest.SBP);
        start.waitForScreen("VelroTraFragment");
        start.waitUntil(() -> shown(start, "40817810100000012345") != null);

        click(shown(start, "40817810100000012345"));
        View dialog = start.waitForScreen("SelectAccountDialogFragment").requireView();
        start.waitUntil(() -> shownIn(dialog, "Накопительный счёт") != null);
        // The user swipes to the savings account and confirms it.
        ViewPager pager = find(dialog, ViewPager.class);
        pager.setCurrentItem(1);
        find(dialog, TwoLineButtonWithProgress.class).button.performClick();

        JsonObject sbp = start.server.clientByLogin("ivanov").getAsJsonObject("sbp");
        start.waitUntil(() -> sbp.get("accountId").getAsString().equals("5001"));
        start.waitUntil(() -> shown(start, "40817810600000067890") != null);
    }

    /** The first view of the type in the tree, in layout order. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text view of the tree with this text, or null. */
    static TextView shownIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
