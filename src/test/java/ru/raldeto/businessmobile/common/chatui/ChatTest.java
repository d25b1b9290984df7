package ru.raldeto.businessmobile.common.chatui;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView;
import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * Job 103 from the start: the Chat tab opens the chat over the chat SDK's stand-in; a blank message is not sent, a
 * message typed and sent shows in the chat and the input is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aMessageSentShowsInTheChat() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        start.views(NoticeMarkCheckedTextView.class).get(3).performClick();
        start.waitForScreen("ChatUIFragment");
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
}
