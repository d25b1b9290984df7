package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import androidx.recyclerview.widget.RecyclerView;

import testing.AppStart;
import testing.ProductScreens;
import testing.ScreenText;

/**
 * Job 68 from the start: the home tab's credit application that asks for documents opens its documents form, which
 * lists the documents the stand-in's application asks for; submitting them moves the application there to Pending, and
 * the result screen shows the stand-in's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvideDocsTest {

    private static final java.io.PrintStream QUIET = new java.io.PrintStream(java.io.OutputStream.nullOutputStream());

    /** The application (personal.RenriRoApi.CreditApplication, with the documents it asks for). */
    private static final String APPLICATION = "{\"id\": \"CA-3001\", \"title\": \"Заявка на кредит наличными\","
            + " \"backgroundUrl\": \"{bank}/static/credit.png\", \"text\": \"Нужны документы\","
            + " \"amount\": {\"currencyType\": \"RUB\", \"amount\": 300000.0},"
            + " \"status\": {\"text\": \"Запрошены документы\", \"backgroundColor\": \"#F5A623\", \"state\": \"DocumentRequest\","
            + " \"showMessageInstead\": \"DocumentRequest\", \"label\": \"Документы\"},"
            + " \"button\": {\"title\": \"Загрузить документы\"}, \"requestedDocuments\": [\"Справка о доходах\", \"Копия трудовой книжки\"]}";

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theDocumentsAreSent() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.launch(QUIET);
        // The client has an application the bank asks documents for (its widget stands above the products on the home
        // tab, so the data file leaves it out for the other tests).
        start.server.clientByLogin("ivanov").getAsJsonArray("creditApplications").add(JsonParser.parseString(APPLICATION));
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        // The widget lies below the products: the list scrolls down to it.
        ProductScreens.tapOnHome(start, "Заявка на кредит наличными");
        View form = start.waitForScreen("CreditApplicationProvideDocsMainScreenFragment").requireView();
        start.waitUntil(() -> ScreenText.find(form, "Справка о доходах") != null);
        ScreenText.tap(form, "Отправить");
        JsonObject status = start.server.clientByLogin("ivanov").getAsJsonArray("creditApplications").get(0).getAsJsonObject()
                .getAsJsonObject("status");
        start.waitUntil(() -> "Pending".equals(status.get("state").getAsString()));
        View result = start.waitForScreen("CreditApplicationProvideDocsResultFragment").requireView();
        start.waitUntil(() -> ScreenText.find(result, "Документы отправлены") != null);
    }
}
