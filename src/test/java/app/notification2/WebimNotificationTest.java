package app.notification2;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import app.checkout.state.CheckoutState;
import app.checkout.state.NotificationSummary;
import app.navigation.MainTab;
import app.navigation.NavigationTarget;
import app.navigation.Navigator;
import chat.model.ChatRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** Job 108: a chat message push from the chat service becomes a notification that opens the chat tab. */
@RunWith(RobolectricTestRunner.class)
public class WebimNotificationTest {

    private static <T> T only(Class<T> type, String method, Object result) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? result : null));
    }

    private static WebimNotification push(boolean chatBlocked, CheckoutState.MessageState state) {
        Context context = RuntimeEnvironment.getApplication();
        WebimContext webimContext = new WebimContext(context,
                only(Navigator.class, "none", null), only(ChatRepository.class, "isChatBlocked", chatBlocked));
        return new WebimNotification(webimContext, state);
    }

    @Test
    public void textMessageAwaitingReplyOpensTheChatTab() {
        WebimNotification push = push(false,
                new CheckoutState.MessageState(CheckoutState.MessageState.MessageType.TextMessage, true));

        NotificationSummary summary = push.getMessageInfo();
        assertNotNull(summary);
        assertFalse(summary.getClickable());
        NavigationTarget target = push.getClickAction().getTarget();
        assertSame(MainTab.Chat, ((NavigationTarget.TabTarget) target).getTab());
        assertEquals(0, push.getActions().size());
    }

    @Test
    public void blockedChatOrOperatorEventsShowNothing() {
        assertNull(push(true, new CheckoutState.MessageState(
                CheckoutState.MessageState.MessageType.TextMessage, true)).getMessageInfo());
        assertNull(push(false, new CheckoutState.MessageState(
                CheckoutState.MessageState.MessageType.OperatorConnected, true)).getMessageInfo());
    }
}
