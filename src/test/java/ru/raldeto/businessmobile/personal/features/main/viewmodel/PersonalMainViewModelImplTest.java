/*
 * Builds PersonalMainViewModelImpl by hand from a proxied CashbackApi, a product source with no
 * products, an empty chat controller and a notice store tied to the same session. The test walks
 * the lifecycle in order. Section clicks come before any start, then onResume sets the cashback
 * flag, then onStart, after which notice changes drive the tab badges. Last comes onStop, after
 * which a notice change no longer moves a badge. Tab visibility, badges and the cashback flag are
 * read as LiveData values straight after each call.
 */
package ru.raldeto.businessmobile.personal.features.main.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;

import app.cashback3.CashbackApi;
import app.cashback3.CashbackRepositoryImpl;
import app.charges.NoticeStateStore;
import app.chat.EmptyChatController;
import app.di.factories.SessionManager;
import app.factory2.SettingsRouter;
import app.navigation.MainTab;
import app.productlist.viewmodel.ProductsSource;
import app.promo.PromoOfferBase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The main screen's tabs. Without loaded products only More, Favorites and Chat open; the
 * cashback entry shows when the server offers a top shop; notices light the tab badges.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalMainViewModelImplTest {

    /**
     * The rule's schedulers let each assertion read a LiveData value right after the call that
     * produces it.
     */
    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void opensOnlyFreeTabsWithoutProductsAndShowsCashbackAndBadges() {
        // The reply offers partner cashback for a top shop; the test asserts only the visibility
        // that results from it.
        CashbackApi.TopShopResponse topShop = new Gson().fromJson(
                "{\"showPartnerCashback\":true,\"topShop\":{\"shopName\":\"Books\",\"maxPercent\":\"15\"}}",
                CashbackApi.TopShopResponse.class);
        // Dynamic proxy: getTopShop answers with the parsed reply and every other method returns
        // null. Any other api call would therefore hand the view model null instead of a Single.
        CashbackApi api = (CashbackApi) Proxy.newProxyInstance(CashbackApi.class.getClassLoader(),
                new Class<?>[] {CashbackApi.class},
                (proxy, m, args) -> m.getName().equals("getTopShop") ? Single.just(topShop) : null);
        // Returning null from getProducts is the no-products case the tab gating is checked
        // against. The other two methods throw, so the test fails if the view model reaches for
        // them.
        ProductsSource noProducts = new ProductsSource() {
            @Override
            public List<PromoOfferBase> getProducts() {
                return null;
            }

            @Override
            public BehaviorSubject<List<PromoOfferBase>> getTitle() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<List<PromoOfferBase>> getProductsSingle() {
                throw new UnsupportedOperationException();
            }
        };
        // The session's supplier always yields 0L. The notice store and the view model share this
        // one session.
        SessionManager session = new SessionManager(() -> 0L);
        NoticeStateStore notices = new NoticeStateStore(session);
        PersonalMainViewModelImpl viewModel = new PersonalMainViewModelImpl(new CashbackRepositoryImpl(api), notices,
                noProducts, new EmptyChatController(), session);
        LifecycleOwner owner = Lifecycles.owner();

        // With no products the Payments click emits nothing and the event value stays null, while
        // More opens anyway and becomes the selected section.
        viewModel.onSectionClick(MainTab.Payments);
        assertNull(viewModel.getSectionEvents().getValue());
        viewModel.onSectionClick(MainTab.More);
        assertSame(MainTab.More,
                ((PersonalMainViewModel.SectionEvent.SectionSelected) viewModel.getSectionEvents().getValue()).getSection());

        // After onResume the cashback flag is TRUE, taken from the proxied reply's
        // showPartnerCashback.
        viewModel.onResume(owner);
        assertEquals(Boolean.TRUE, viewModel.getCashbackVisible().getValue());

        viewModel.onStart(owner);
        // No session: its chat config is null, which the chat rejects, so the Chat tab is hidden.
        assertFalse(viewModel.getSectionVisibility().get(MainTab.Chat).getValue());
        // Charges notices light the Payments badge and Settings notices light the More badge, both
        // read after onStart.
        assertFalse(viewModel.getSectionBadges().get(MainTab.Payments).getValue());
        notices.setSectionEnabled(SettingsRouter.SettingsSection.Charges, true);
        assertTrue(viewModel.getSectionBadges().get(MainTab.Payments).getValue());
        notices.setSectionEnabled(SettingsRouter.SettingsSection.Settings, true);
        assertTrue(viewModel.getSectionBadges().get(MainTab.More).getValue());

        // After onStop, turning Charges off leaves the Payments badge at its last value, TRUE, so
        // the badge no longer follows the store.
        viewModel.onStop(owner);
        notices.setSectionEnabled(SettingsRouter.SettingsSection.Charges, false);
        assertTrue(viewModel.getSectionBadges().get(MainTab.Payments).getValue());
    }
}
