package dravovik;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;

/**
 * From the start: the home tab's commission debts widget shows the client's offer group from the stand-in, and
 * a tap on it opens the sheet of the group's debts, each a negative sum under its name.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionDebtsTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theDebtsOfTheGroupShow() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        View home = start.waitForScreen("FavoritesFragment").requireView();
        start.waitUntil(() -> ScreenText.find(home, "- 249.00 ₽") != null);

        // The widget's button (its layout's third view) opens the sheet.
        ((ViewGroup) ScreenText.find(home, "- 249.00 ₽").getParent()).getChildAt(2).performClick();
        Fragment sheet = start.waitForScreen("DravoVikInfoFragment");
        start.waitUntil(() -> ScreenText.of(sheet.requireView()).contains("СМС-информирование"));
        assertTrue(ScreenText.of(sheet.requireView()).contains("Commission debts, ₽\nОбслуживание карты\n- 199.00 ₽\nСМС-информирование\n- 50.00 ₽"));
    }
}
