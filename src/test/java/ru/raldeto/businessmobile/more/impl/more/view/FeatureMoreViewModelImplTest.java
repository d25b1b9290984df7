package ru.raldeto.businessmobile.more.impl.more.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.cashback.api.CashbackApi;
import app.charges.NoticeStateStore;
import app.data.mapper.CardDataSource;
import app.data.mapper.MessagesApi;
import app.di.factories.SessionManager;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.shop.model.CashbackInfo;
import dto.FeedItem;
import feature.FeedRepository;
import home.widgets.HomeWidgetsRepositoryImpl;
import io.reactivex.rxjava3.core.Single;
import model.cashback.CashbackDetails;
import notifications.NotificationsRepository;
import profile.ContentApi;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the "More" menu loads the top-shop cashback, the latest news title and the settings count into
 * one state; a failed source leaves its part empty instead of failing the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureMoreViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();
    private final List<Single<?>> cashbackAnswers = new ArrayList<>();
    private final List<Single<?>> newsAnswers = new ArrayList<>();
    private final List<Single<?>> countAnswers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T api(Class<T> type, String method, List<Single<?>> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, m, args) -> m.getName().equals(method) ? answers.remove(0) : null);
    }

    @Test
    public void loadsCashbackNewsAndCountThenFallsBackPerSource() {
        cashbackAnswers.add(Single.just(gson.fromJson("{\"showPartnerCashback\":true,\"topShop\":{\"shopName\":\"Books\","
                + "\"maxPercent\":\"15\",\"shopsCount\":3,\"imageUrl\":\"https://cdn/{os}/{size}/b.png\"}}", CashbackInfo.class)));
        newsAnswers.add(Single.just(gson.<ArrayList<FeedItem>>fromJson("[{\"title\":\"Rates change\"},{\"title\":\"Older\"}]",
                new TypeToken<ArrayList<FeedItem>>() { }.getType())));
        countAnswers.add(Single.just(gson.fromJson("{\"Unread\":{\"personalCount\":1,\"newsCount\":0,\"settingsCount\":2}}",
                MessagesApi.UnreadWrapper.class)));
        cashbackAnswers.add(Single.error(new IllegalStateException("cashback down")));
        newsAnswers.add(Single.error(new IllegalStateException("news down")));
        countAnswers.add(Single.error(new IllegalStateException("count down")));

        ScreenDensityResolver density = new ScreenDensityResolver(ScreenDensity.XHDPI);
        NoticeStateStore notices = new NoticeStateStore(new SessionManager(() -> 0L));
        NotificationsRepository notifications = new NotificationsRepository(
                new CardDataSource(api(MessagesApi.class, "getMessagesCount", countAnswers), density), notices);
        FeedRepository feed = new FeedRepository(api(ContentApi.class, "getNews", newsAnswers),
                api(CashbackApi.class, "fetchTopshopCashback", cashbackAnswers), density);
        FeatureMoreViewModelImpl viewModel = new FeatureMoreViewModelImpl(new HomeWidgetsRepositoryImpl(notifications, feed), notices);
        viewModel.onCreate(Lifecycles.owner());
        List<FeatureMoreState> states = new ArrayList<>();
        viewModel.getState().observeForever(states::add);

        viewModel.refresh();

        assertEquals(2, states.size());
        assertSame(FeatureMoreState.Loading.INSTANCE, states.get(0));
        CashbackDetails loaded = ((FeatureMoreState.Loaded) states.get(1)).getData();
        assertEquals(2, loaded.getId());
        assertEquals("Rates change", loaded.getName());
        assertTrue(loaded.getActive());
        assertEquals(3, loaded.getPriority());
        assertEquals("Books", loaded.getShop().getShopName());
        assertEquals("15", loaded.getShop().getMaxCashback());
        assertEquals("https://cdn/android/xhdpi/b.png", loaded.getDescription());
        // Two unread settings notices light the settings badge that the screen shows next to the count.
        assertEquals(Boolean.TRUE, viewModel.getEvents().getValue());

        viewModel.refresh();

        assertEquals(4, states.size());
        assertSame(FeatureMoreState.Loading.INSTANCE, states.get(2));
        CashbackDetails fallback = ((FeatureMoreState.Loaded) states.get(3)).getData();
        assertEquals(0, fallback.getId());
        assertNull(fallback.getName());
        assertFalse(fallback.getActive());
        assertEquals(0, fallback.getPriority());
        assertNull(fallback.getShop());
        assertNull(fallback.getDescription());
    }
}
