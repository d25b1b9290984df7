package ru.raldeto.businessmobile.melrozo;

import android.view.View;
import android.view.ViewGroup;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.databinding.melrozo.MelroZoDocumentBinding;
import com.idamobile.android.RaldeTo.R;
import testing.AppStart;
import testing.ScreenText;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From the start: the home tab's documents widget lists the documents the bank sent for signing from the
 * stand-in; a document opened shows its PDF from the stand-in and is signed by the SMS code the stand-in sent, and leaves the client's list there.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsSigningTest {

    private static final java.io.PrintStream QUIET = new java.io.PrintStream(java.io.OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aDocumentIsSignedByCode() throws Exception {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        View home = start.waitForScreen("FavoritesFragment").requireView();
        start.waitUntil(() -> ScreenText.find(home, "Documents to sign: 2") != null);
        // The widget's button (its layout's second view) opens the documents.
        ((ViewGroup) ScreenText.find(home, "Documents to sign: 2").getParent()).getChildAt(1).performClick();
        View list = start.waitForScreen("MainMelroZoFragment").requireView();
        start.waitUntil(() -> ScreenText.find(list, "Согласие на обработку данных") != null);
        ScreenText.tap(list, "Согласие на обработку данных");
        View document = start.waitForScreen("DocumentMelroZoFragment").requireView();
        start.waitUntil(() -> ScreenText.find(document, "Для участия в программе лояльности") != null);
        // Its PDF row saves the stand-in's PDF of the document and opens it.
        start.waitUntil(() -> ScreenText.find(document, "Document PDF") != null);
        ScreenText.tap(document, "Document PDF");
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        shadowOf(start.app).getNextStartedActivity();
        String pdf = testing.PdfText.of(java.nio.file.Files.readAllBytes(new java.io.File(start.app.getFilesDir(),
                start.app.getString(R.string.docs_singing_document_pdf_name, "Согласие на обработку данных")).toPath()));
        assertEquals(true, pdf.contains("Согласие на обработку данных") && pdf.contains("Для участия в программе лояльности"));
        ((MelroZoDocumentBinding) document.getTag(R.id.dataBinding)).submitButton.button.performClick();
        AppStart.idle();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        View confirmation = start.waitForScreen("ConfirmationByCodeFragment").requireView();
        // The code's field shows once the screen has waited 10 s for a push code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        // Its timer line fills its template with the time left.
        start.waitUntil(() -> ScreenText.of(confirmation).matches("(?s).*Request a new code in \\d+:\\d\\d.*"));
        // When the countdown ends, the button shown asks a new code, and that code signs.
        int sent = start.server.sentCodes.size();
        app.binding7.ConfirmationByCodeBinding code = (app.binding7.ConfirmationByCodeBinding) confirmation.getTag(R.id.dataBinding);
        start.waitUntil(() -> code.submitButton.getVisibility() == View.VISIBLE);
        code.submitButton.button.performClick();
        start.waitUntil(() -> start.server.sentCodes.size() == sent + 1);
        JsonArray documents = start.server.clientByLogin("ivanov").getAsJsonArray("documentsForSigning");
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        start.waitUntil(() -> documents.size() == 1);
        assertEquals("8001", documents.get(0).getAsJsonObject().get("id").getAsString());
    }
}
