package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.AppRootActivity;
import testing.AppStart;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.personal.features.inappnotification.service.FirebasePushTest.push;

/**
 * Job 68 from the start: the push of a credit application's documents request, tapped, opens over the main screen
 * the documents' screen, loaded from the stand-in's request for that application: a row a document asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProvideDocsTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void opensTheApplicationsDocuments() {
        start = AppStart.signedIn(QUIET);
        JsonObject request = start.server.clientByLogin("ivanov").getAsJsonArray("documentRequests").get(0).getAsJsonObject();
        push("Заявка на кредит", "Нужны документы", "{\"type\":\"creditapplicationstatus\",\"id\":\"p-3\",\"status\":\"DocumentRequest\","
                + "\"creditApplicationId\":\"" + request.get("creditApplicationId").getAsString() + "\"}");
        Notification posted = shadowOf(start.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        start.activity = (FragmentActivity) Robolectric.buildActivity(AppRootActivity.class, tapped).setup().get();

        Fragment screen = start.waitForScreen("CreditApplicationProvideDocsMainScreenFragment");
        // The screen's header, from the stand-in's documents request of that application.
        start.waitUntil(() -> ScreenText.of(screen.requireView()).contains("Заявка " + request.get("creditApplicationId").getAsString()));
        // A row for the section and one a document asked for.
        androidx.recyclerview.widget.RecyclerView list = ProductScreens.first(screen.requireView(), androidx.recyclerview.widget.RecyclerView.class);
        assertEquals(1 + request.getAsJsonArray("documents").size(), list.getAdapter().getItemCount());
        for (com.google.gson.JsonElement document : request.getAsJsonArray("documents")) {
            String title = document.getAsJsonObject().get("title").getAsString();
            start.waitUntil(() -> ScreenText.of(screen.requireView()).contains(title + "\nНужен"));
        }
    }
}
