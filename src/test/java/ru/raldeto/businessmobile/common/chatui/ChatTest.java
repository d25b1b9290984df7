package ru.raldeto.businessmobile.common.chatui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.FileProvider;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView;
import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the Chat tab opens the chat over the chat SDK's stand-in; a blank message is not sent, a
 * message typed and sent shows in the chat and the input is cleared; a file is not taken before a chat is going,
 * and a file picked through the attach button then shows in the chat by its name, which the chat is sent in Latin
 * letters ("выписка 1.pdf" goes as "vypiska_1.pdf").
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    /** Signs in and opens the main screen's Chat tab. */
    private void openTheChat() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        start.views(NoticeMarkCheckedTextView.class).get(3).performClick();
        start.waitForScreen("ChatUIFragment");
    }

    @Test
    public void aMessageSentShowsInTheChat() {
        openTheChat();
        EditText input = start.views(EditText.class).get(0);
        // The toolbar's button, then the input row's send and call buttons.
        AppCompatImageButton send = start.views(AppCompatImageButton.class).get(1);
        ChatRecyclerView messages = start.views(ChatRecyclerView.class).get(0);

        input.setText("   ");
        send.performClick();
        AppStart.idle();
        assertEquals(0, messages.getAdapter() == null ? 0 : messages.getAdapter().getItemCount());

        input.setText("Здравствуйте, вопрос по карте");
        send.performClick();
        start.waitUntil(() -> shown(start, "Здравствуйте, вопрос по карте") != null);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anAttachedFileShowsInTheChat() throws Exception {
        openTheChat();
        // The toolbar's attach button, then the input row's send button.
        AppCompatImageButton attach = start.views(AppCompatImageButton.class).get(0);
        AppCompatImageButton send = start.views(AppCompatImageButton.class).get(1);

        // Before a chat is going a file is not taken: an alert says so and no picker opens (the start's own
        // activity starts are passed first).
        while (shadowOf(start.activity).getNextStartedActivityForResult() != null) { }
        attach.performClick();
        AppStart.idle();
        assertNull(((AlertDialog) ShadowDialog.getLatestDialog()).getListView());
        assertNull(shadowOf(start.activity).getNextStartedActivityForResult());
        ShadowDialog.getLatestDialog().dismiss();

        start.views(EditText.class).get(0).setText("Пришлю выписку");
        send.performClick();
        start.waitUntil(() -> shown(start, "Пришлю выписку") != null);

        // Now the attach button offers a file or a photo; the file opens the system's picker.
        attach.performClick();
        AppStart.idle();
        ListView choice = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choice.performItemClick(choice.getChildAt(0), 0, 0);
        AppStart.idle();
        Intent picker = shadowOf(start.activity).getNextStartedActivityForResult().intent;

        // The picker hands back a document of the device as a content URI, as it would.
        File statement = new File(start.activity.getFilesDir(), "exported/выписка 1.pdf");
        statement.getParentFile().mkdirs();
        Files.write(statement.toPath(), "%PDF-1.4".getBytes());
        Uri picked = FileProvider.getUriForFile(start.activity, start.activity.getString(R.string.file_provider_authority), statement);
        shadowOf(start.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));

        start.waitUntil(() -> shown(start, "vypiska_1.pdf") != null);
    }
}
