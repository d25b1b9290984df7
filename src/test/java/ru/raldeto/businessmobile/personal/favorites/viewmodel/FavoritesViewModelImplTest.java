package ru.raldeto.businessmobile.personal.favorites.viewmodel;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.factory2.NotificationSource;
import app.factory2.SessionManager;
import app.personal.offers.ScreenState;
import app.productlist.viewmodel.ActionViewModel;
import app.productlist.viewmodel.ConfirmViewModel;
import app.productlist.viewmodel.DetailsViewModel;
import app.productlist.viewmodel.HeaderViewModel;
import app.productlist.viewmodel.ListState;
import app.productlist.viewmodel.ProductListViewModel;
import app.productlist.viewmodel.ProductViewModel;
import app.productlist.viewmodel.SettingsViewModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.SingleSubject;
import specialoffers.ProfileCounters;
import specialoffers.SpecialOffersSource;
import survey.SurveyListSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: the favourites feed is built from the profile counts, then from the loaded products. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesViewModelImplTest {

    /** A source whose title streams are empty subjects, whose loads never end and whose other calls do nothing. */
    @SuppressWarnings("unchecked")
    private static <T> T source(Class<T> type, Single<?> settings, Single<?> events) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getSettings": return settings;
                case "getEvents": return events;
                case "getTitle": return BehaviorSubject.create();
                case "getExchangeRates": return Single.never();
                default: return null;
            }
        });
    }

    @Test
    public void countedCardsShowPlaceholdersUntilTheCardListArrives() {
        ProfileCounters counts = new ProfileCounters(2, 0, 0, 0, 0, 0, new ProfileCounters.CreditCounts(0, 0, 0),
                false, false, false, false, false, false, 0, 0, 0, 0);
        SingleSubject<List<app.card2.CardDetails>> cardsLoad = SingleSubject.create();
        ConfirmViewModel cards = source(ConfirmViewModel.class, null, new SingleDoOnSuccess<>(cardsLoad, list -> { }));
        BehaviorSubject<List<app.card2.CardDetails>> cardList = BehaviorSubject.createDefault(Collections.emptyList());
        ConfirmViewModel cardsWithList = (ConfirmViewModel) Proxy.newProxyInstance(ConfirmViewModel.class.getClassLoader(),
                new Class<?>[]{ConfirmViewModel.class},
                (proxy, method, args) -> method.getName().equals("getTitle") ? cardList : method.invoke(cards, args));

        FavoritesViewModelImpl model = new FavoritesViewModelImpl(
                source(SpecialOffersSource.class, Single.just(counts), null),
                cardsWithList,
                source(ProductViewModel.class, null, null),
                source(ProductListViewModel.class, null, null),
                source(DetailsViewModel.class, null, null),
                source(ListState.class, null, null),
                source(SettingsViewModel.class, null, null),
                source(SurveyListSource.class, null, null),
                source(ActionViewModel.class, null, null),
                source(HeaderViewModel.class, null, null),
                source(SessionManager.class, null, null),
                source(NotificationSource.class, null, null));

        model.reload();

        List<ScreenState> items = model.getItems().getValue();
        assertEquals(3, items.size());
        assertTrue(items.get(0) instanceof ScreenState.ProductSelection.NoProductSelection);
        assertTrue(items.get(1) instanceof ScreenState.ProductSelection.NoProductSelection);
        assertEquals(ScreenState.ExchangeRatesState.NoExchangeRates.INSTANCE, items.get(2));
        assertEquals(FavoritesViewModel.State.EmptyState.INSTANCE, model.getState().getValue());

        // The load ends: the monitor subscribes the card list, which replaces the placeholders.
        cardsLoad.onSuccess(Collections.emptyList());

        assertEquals(Collections.singletonList(ScreenState.ExchangeRatesState.NoExchangeRates.INSTANCE),
                model.getItems().getValue());
    }
}
