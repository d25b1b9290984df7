package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs;

import android.view.View;

import com.google.gson.JsonObject;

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

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theDocumentsAreSent() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        View home = start.waitForScreen("FavoritesFragment").requireView();
        // The application's widget lies below the products: the list scrolls down to it.
        RecyclerView widgets = ProductScreens.first(home, RecyclerView.class);
        start.waitUntil(() -> {
            widgets.scrollBy(0, 100);
            return ScreenText.find(home, "Заявка на кредит наличными") != null;
        });
        ScreenText.tap(home, "Заявка на кредит наличными");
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
