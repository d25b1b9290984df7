/*
 * Starts the app signed in and taps the tab at index 4 to reach MoreFragment. It works out from
 * the server data which shop has the highest percent and which news item has the latest pubDate,
 * then waits for both to show. It finds the news row by its title and taps it, which must start
 * NavHostActivity. The test builds that activity from the recorded intent and waits for
 * NewsFragment to show the same title.
 */
package app.more.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start on the bank server's stand-in: the More tab opens the More menu, whose cashback row names
 * the client's partner shop with the highest cashback and whose news row the newest news; the news row opens the news
 * graph in the generic container (NavHostActivity), which lists the stand-in's news.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    /**
     * Writes to a null stream, so whatever is printed to it is dropped.
     */
    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    /**
     * Stops the server after each test, but only if the start got far enough to create it.
     */
    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theMoreTabShowsTheTopShopAndTheNewestNews() {
        start = AppStart.signedIn(QUIET);
        start.views(NoticeMarkCheckedTextView.class).get(4).performClick();
        Fragment more = start.waitForScreen("MoreFragment");

        JsonObject topShop = null;
        for (JsonElement shop : start.server.data.getAsJsonObject("cashback").getAsJsonArray("shops")) {
            // The comparison is strictly greater, so on equal percents the earlier shop in the
            // data wins.
            if (topShop == null || shop.getAsJsonObject().get("percent").getAsInt() > topShop.get("percent").getAsInt()) topShop = shop.getAsJsonObject();
        }
        String shopName = topShop.get("name").getAsString();
        start.waitUntil(() -> ScreenText.of(more.requireView()).contains(shopName));
        JsonObject newest = null;
        for (JsonElement item : start.server.data.getAsJsonArray("news")) {
            // The newest item is the one with the largest pubDate; on a tie the earlier item wins.
            if (newest == null || item.getAsJsonObject().get("pubDate").getAsLong() > newest.get("pubDate").getAsLong()) newest = item.getAsJsonObject();
        }
        String newsTitle = newest.get("title").getAsString();
        View newsRow = null;
        // There is no break, so the last row containing the title wins. If no row matches, newsRow
        // stays null and the click below throws.
        for (W2HRoundConstraintLayout row : start.views(W2HRoundConstraintLayout.class)) {
            if (ScreenText.of(row).contains(newsTitle)) newsRow = row;
        }
        newsRow.performClick();

        // Robolectric records the started activity's intent instead of launching it, so the test
        // builds the activity itself from that intent.
        Intent opened = shadowOf(start.app).getNextStartedActivity();
        assertEquals(NavHostActivity.class.getName(), opened.getComponent().getClassName());
        start.activity = Robolectric.buildActivity(NavHostActivity.class, opened).setup().get();
        Fragment news = start.waitForScreen("NewsFragment");
        start.waitUntil(() -> ScreenText.of(news.requireView()).contains(newsTitle));
    }
}
