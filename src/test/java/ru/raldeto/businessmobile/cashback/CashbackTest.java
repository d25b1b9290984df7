package ru.raldeto.businessmobile.cashback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.click;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the More tab shows the stand-in's top partner shop (the partner with the highest cashback),
 * and its entry opens the partner shops' screen with the stand-in's categories and shops; a category's chip filters the
 * shops. A tap on a shop opens its details (the stand-in's name, cashback and description) and their terms link the
 * bank's cashback terms.
 */
@RunWith(RobolectricTestRunner.class)
public class CashbackTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theTopShopLeadsToThePartnerShops() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        start.views(NoticeMarkCheckedTextView.class).get(4).performClick();
        start.waitForScreen("MoreFragment");

        start.waitUntil(() -> shown(start, "Мир техники: up to до 12% cashback") != null);
        click(shown(start, "More cashback title"));
        openStarted(start);
        start.waitForScreen("CashbackListFragment");
        String category = start.server.data.getAsJsonObject("cashback").getAsJsonArray("categories").get(0).getAsJsonObject()
                .get("shortName").getAsString();
        start.waitUntil(() -> shown(start, category) != null);

        // The grid shows the partner shops; a category's chip narrows it to the shops of that category.
        JsonObject cashback = start.server.data.getAsJsonObject("cashback");
        JsonObject chosen = cashback.getAsJsonArray("categories").get(1).getAsJsonObject();
        start.waitUntil(() -> { for (JsonElement shop : cashback.getAsJsonArray("shops")) {
                if (shown(start, shop.getAsJsonObject().get("name").getAsString()) == null) return false; } return true; });
        click(shown(start, chosen.get("shortName").getAsString()));
        for (JsonElement it : cashback.getAsJsonArray("shops")) {
            JsonObject shop = it.getAsJsonObject();
            boolean inCategory = shop.getAsJsonArray("categoriesIds").contains(chosen.get("id"));
            start.waitUntil(() -> (shown(start, shop.get("name").getAsString()) != null) == inCategory);
        }
    }

    @Test
    public void aShopsTapOpensItsDetailsAndTerms() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        start.views(NoticeMarkCheckedTextView.class).get(4).performClick();
        start.waitForScreen("MoreFragment");
        start.waitUntil(() -> shown(start, "More cashback title") != null);
        click(shown(start, "More cashback title"));
        openStarted(start);
        start.waitForScreen("CashbackListFragment");

        JsonObject cashback = start.server.data.getAsJsonObject("cashback");
        JsonObject shop = cashback.getAsJsonArray("shops").get(1).getAsJsonObject();
        start.waitUntil(() -> shown(start, shop.get("name").getAsString()) != null);
        click(shown(start, shop.get("name").getAsString()));
        start.waitForScreen("CashbackDetailsFragment");
        // The cashback shows without its percent sign, as the details screen puts it.
        for (String text : new String[] {shop.get("name").getAsString(), shop.get("cashback").getAsString().replace("%", "").trim(),
                shop.get("detailsText").getAsString()}) {
            start.waitUntil(() -> shown(start, text) != null);
        }

        click(shown(start, "Terms"));
        android.webkit.WebView terms = start.waitForScreen("CashbackTermsDialogFragment").requireView().findViewById(R.id.webView);
        assertEquals(cashback.get("htmlDescription").getAsString(),
                new String(Base64.getMimeDecoder().decode(shadowOf(terms).getLastLoadData().data), StandardCharsets.UTF_8));
    }
}
