/*
 * Feeds two server messages through NotificationsRepository, which is built on a card data source
 * and a notice state store, and checks the list items it produces. The API stub answers only the
 * message list. SessionManager is a dynamic proxy whose only answer is the session events subject.
 * The first message has every field; the second lacks date and icon and shows what absent fields
 * become.
 */
package notifications;

import testing.ImmediateSchedulers;
import org.junit.Rule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;

import app.charges.NoticeStateStore;
import app.data.mapper.CardDataSource;
import app.data.mapper.MessagesApi;
import app.factory2.SessionManager;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.message.ClientNotificationsListItem;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** The inbox list is the server's messages mapped to list items. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsRepositoryTest {

    /**
     * The icon URL carries {os} and {size} placeholders, which are expected to be filled from the
     * platform and the screen density.
     */
    private static final String MESSAGES = "["
            + "{\"id\":7,\"title\":\"Card blocked\",\"date\":1700000000,\"isRead\":1,\"type\":\"Personal\","
            + "\"category\":\"Cards\",\"iconUrl\":\"https://cdn/{os}/{size}/card.png\"},"
            + "{\"id\":8,\"title\":\"Hello\",\"isRead\":0,\"type\":\"Promo\",\"category\":\"Other\"}]";

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void messagesBecomeInboxItems() {
        List<MessagesApi.Message2> messages = new Gson().fromJson(MESSAGES,
                new TypeToken<List<MessagesApi.Message2>>() { }.getType());
        // Only the message list answers; the unread-count request fails.
        MessagesApi api = new MessagesApi() {
            @Override
            public Single<List<MessagesApi.Message2>> getMessages() {
                return Single.just(messages);
            }

            @Override
            public Single<MessagesApi.UnreadWrapper> getMessagesCount() {
                return Single.error(new UnsupportedOperationException());
            }
        };
        PublishSubject<SessionManager.SessionEvent> events = PublishSubject.create();
        // Every other method of the proxy returns null.
        SessionManager sessions = (SessionManager) Proxy.newProxyInstance(SessionManager.class.getClassLoader(),
                new Class<?>[] {SessionManager.class},
                (proxy, method, args) -> method.getName().equals("getSessionEvents") ? events : null);
        // The XHDPI resolver is what fills {size} in icon URLs.
        NotificationsRepository repository = new NotificationsRepository(
                new CardDataSource(api, new ScreenDensityResolver(ScreenDensity.XHDPI)), new NoticeStateStore(sessions));

        List<ClientNotificationsListItem> items = repository.loadNotifications().blockingGet();

        assertEquals(2, items.size());
        ClientNotificationsListItem card = items.get(0);
        assertEquals("7", card.getId());
        assertTrue(card.isRead());
        // The server date is in seconds: 1700000000 becomes 1700000000000 ms.
        assertEquals(new Date(1700000000L * 1000L), card.getDate());
        assertEquals(4, card.getCategory());
        assertEquals(2, card.getType());
        // {os} becomes "android" and {size} becomes "xhdpi" from the resolver given above.
        assertEquals("https://cdn/android/xhdpi/card.png", card.getIconUrl());
        ClientNotificationsListItem other = items.get(1);
        assertFalse(other.isRead());
        // A message without a date keeps a null date rather than a default.
        assertNull(other.getDate());
        // "Other" maps to category 1 and "Promo" to type 1, against 4 and 2 for "Cards" and
        // "Personal".
        assertEquals(1, other.getCategory());
        assertEquals(1, other.getType());
        // No iconUrl in the data gives a null icon URL.
        assertNull(other.getIconUrl());
    }
}
