package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import java.io.File;
import java.nio.file.Files;

import testing.AppStart;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start: the home tab's credit application that asks for documents opens its documents form, which
 * gives a file cell for each document the stand-in's application asks for; sent with none attached it is turned down
 * with the documents missing; a file picked for each (the picker's result handed back as Android does) is kept there,
 * and sending them moves the application to Pending, and the result screen shows the stand-in's answer.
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
    public void theDocumentsAreSent() throws Exception {
        View form = openForm();
        JsonObject application = start.server.clientByLogin("ivanov").getAsJsonArray("creditApplications").get(0).getAsJsonObject();
        JsonObject status = application.getAsJsonObject("status");
        // Sent before any file is attached, the documents are turned down: the form shows what is missing.
        ScreenText.tap(form, "Отправить");
        start.waitUntil(() -> screen().contains("Не хватает документов: Справка о доходах, Копия трудовой книжки"));
        assertEquals("DocumentRequest", status.get("state").getAsString());
        // A file for each document, picked as the device's picker hands it back; the stand-in keeps it for its cell.
        JsonArray income = attach("Справка о доходах", "справка.pdf", application, "document1");
        JsonArray employment = attach("Копия трудовой книжки", "трудовая.pdf", application, "document2");
        assertEquals(1, income.size());
        assertEquals("трудовая.pdf", employment.get(0).getAsJsonObject().get("fileName").getAsString());
        ScreenText.tap(form, "Отправить");
        start.waitUntil(() -> "Pending".equals(status.get("state").getAsString()));
        View result = start.waitForScreen("CreditApplicationProvideDocsResultFragment").requireView();
        start.waitUntil(() -> ScreenText.find(result, "Документы отправлены") != null);
        String done = start.activity.getString(R.string.credit_application_provide_docs_result_button);
        assertEquals(true, ScreenText.of(result).contains(done));
    }

    @Test
    public void aRefusedSubmitShowsItsError() {
        View form = openForm();
        // The bank no longer waits for documents: the submit is refused, and the result screen says so.
        JsonObject application = start.server.clientByLogin("ivanov").getAsJsonArray("creditApplications").get(0).getAsJsonObject();
        application.getAsJsonObject("status").addProperty("state", "Pending");
        ScreenText.tap(form, "Отправить");
        View result = start.waitForScreen("CreditApplicationProvideDocsResultFragment").requireView();
        start.waitUntil(() -> ScreenText.find(result, "Заявка не ждёт документов") != null);
    }

    /** Signs in and opens the application's documents form from the home tab. */
    private View openForm() {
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
        return form;
    }

    /**
     * Taps the add button under the document's title, answers the picker with a file of the device, and waits for the
     * form to show the uploaded file above the button; answers the files the stand-in keeps for the document's cell.
     */
    private JsonArray attach(String document, String fileName, JsonObject application, String cell) throws Exception {
        while (shadowOf(start.activity).getNextStartedActivityForResult() != null) { }
        files(document).getChildAt(files(document).getChildCount() - 1).performClick();
        AppStart.idle();
        Intent picker = shadowOf(start.activity).getNextStartedActivityForResult().intent;
        File file = new File(start.activity.getFilesDir(), "exported/" + fileName);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        Uri picked = FileProvider.getUriForFile(start.activity, start.activity.getString(R.string.file_provider_authority), file);
        shadowOf(start.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // The uploaded file's row names its type (an uploading one has a progress instead).
        start.waitUntil(() -> ScreenText.of(files(document)).contains("Pdf") && screen().contains("Отправить"));
        return application.getAsJsonObject("uploadedDocuments").getAsJsonObject(cell).getAsJsonArray("documents");
    }

    /** The list of the document's files and its add button, under its title. */
    private RecyclerView files(String document) {
        View title = ScreenText.find(start.activity.getWindow().getDecorView(), document);
        return (RecyclerView) ((ViewGroup) title.getParent()).getChildAt(1);
    }

    private String screen() {
        return ScreenText.of(start.activity.getWindow().getDecorView());
    }
}
