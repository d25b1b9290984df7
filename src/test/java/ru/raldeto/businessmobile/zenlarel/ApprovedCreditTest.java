package ru.raldeto.businessmobile.zenlarel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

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

    /** The approved credit (personal.RenriRoApi.ZenlaRel, with its rate and term). */
    private static final String CREDIT = "{\"id\": \"AC-5001\", \"title\": \"Кредит на ремонт\","
            + " \"backgroundUrl\": \"{bank}/static/credit.png\", \"text\": \"Кредит одобрен\","
            + " \"amount\": {\"currencyType\": \"RUB\", \"amount\": 450000.0}, \"rate\": 13.5, \"termMonths\": 48,"
            + " \"status\": {\"text\": \"Одобрен\", \"state\": \"Approved\", \"showMessageInstead\": \"Approved\"}}";

    /** The credit application that this credit was approved on (personal.RenriRoApi.CreditApplication). */
    private static final String APPLICATION = "{\"id\": \"CA-3002\", \"title\": \"Заявка на ремонт\","
            + " \"backgroundUrl\": \"{bank}/static/credit.png\", \"text\": \"Заявка рассмотрена\","
            + " \"amount\": {\"currencyType\": \"RUB\", \"amount\": 450000.0},"
            + " \"status\": {\"text\": \"Одобрена\", \"backgroundColor\": \"#2E7D32\", \"state\": \"Approved\","
            + " \"showMessageInstead\": \"Approved\", \"label\": \"Одобрена\"}, \"button\": {\"title\": \"Подробнее\"}}";

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theConditionsShow() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.launch(QUIET);
        // The client has an approved credit (its widget stands above the products on the home tab, so the data file
        // leaves it out for the other tests).
        start.server.clientByLogin("ivanov").getAsJsonArray("approvedCredits").add(JsonParser.parseString(CREDIT));
        // The home tab loads the credit widgets only for a client with a credit application (FavoritesViewModelImpl).
        start.server.clientByLogin("ivanov").getAsJsonArray("creditApplications").add(JsonParser.parseString(APPLICATION));
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        // The widget lies below the products: the list scrolls down to it.
        ProductScreens.tapOnHome(start, "Кредит на ремонт");
        View details = start.waitForScreen("ZenlaRelDetailsFragment").requireView();
        start.waitUntil(() -> ScreenText.find(details, "13.5%") != null);
        String shown = ScreenText.of(details);
        assertTrue(shown, shown.contains("450 000,00 ₽") && shown.contains("48 мес.") && shown.contains("Согласен с условиями"));
    }
}
