package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.card.blocking.CardHolder;
import app.card.blocking.CardRequestDetails;
import app.card2.CardDetails;
import app.cards2.CardApi;
import app.data.mapper.ServerSourceImpl;
import app.dictionary.DictionaryRepositoryImpl;
import app.providers4.CardProductInteractorImpl;
import cardslist.CardsListSourceImpl;
import io.reactivex.rxjava3.core.Single;
import personal.CardsApi;
import selectedproduct.SelectedProductHolder;
import testing.ImmediateSchedulers;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Jobs 26 and 27: the card pager loads the cards and shows the selected card's tabs (job 26); blocking the
 * selected card sends its block request and unlocking reports the request id the server created (job 27).
 */
@RunWith(RobolectricTestRunner.class)
public class CardsListViewModelImplTest {

    private static final String CARD = "\"amount\":{\"currencyType\":\"RUB\",\"amount\":100.0},\"paymentSystem\":\"MIR\","
            + "\"direction\":\"Debet\",\"widgetStatus\":\"Active\",\"constraints\":{\"blockState\":\"CanBlock\",\"canDebit\":true}";

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final ProductApis apis = new ProductApis().answer("getCards",
            "[{\"id\":1,\"name\":\"Main card\",\"number\":\"2200 0001\",\"kind\":\"Main\",\"isShowTariffTab\":true,"
                    + "\"accountNumber\":\"40817810000000000001\"," + CARD + "},"
                    + "{\"id\":2,\"name\":\"Second\",\"number\":\"2200 0002\",\"kind\":\"Additional\",\"isShowScoreCashbackTab\":true,"
                    + "\"accountNumber\":\"40817810000000000002\"," + CARD + "}]");
    private final List<String> cardCalls = new ArrayList<>();

    private CardsListViewModelImpl viewModel() {
        CardApi cardApi = (CardApi) Proxy.newProxyInstance(CardApi.class.getClassLoader(), new Class<?>[] {CardApi.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("unlockCard")) {
                        cardCalls.add("unlock " + args[0]);
                        return Single.just(new Gson().fromJson("{\"createId\":\"77\"}", CardRequestDetails.class));
                    }
                    cardCalls.add("update " + args[0] + " " + new Gson().toJson(args[1]));
                    return Single.just(new Gson().fromJson("{\"card\":{\"id\":2,\"name\":\"Second\",\"accountNumber\":\"40817810000000000002\","
                            + CARD.replace("CanBlock", "CanUnblock") + "}}", CardHolder.class));
                });
        CardProductInteractorImpl cards = new CardProductInteractorImpl(new ServerSourceImpl(apis.api(CardsApi.class)));
        CardDetails selected = cards.getEvents().blockingGet().get(1);
        return new CardsListViewModelImpl(new CardsListSourceImpl(cards, new DictionaryRepositoryImpl(cardApi)),
                new SelectedProductHolder(selected));
    }

    @Test
    public void loadsCardsAndShowsSelectedCardTabs() {
        CardsListViewModelImpl viewModel = viewModel();
        viewModel.getProductTabs().observeForever(tabs -> { });

        viewModel.loadCards();

        assertSame(CardsListViewModel.CardsLoadState.CardsLoaded.INSTANCE, viewModel.getLoadState().getValue());
        assertEquals(2, viewModel.getCards().getValue().size());
        assertEquals("Second", viewModel.getSelectedCard().getValue().getName());
        assertEquals(Arrays.asList(CardsListViewModel.CardTab.Operations, CardsListViewModel.CardTab.Info,
                CardsListViewModel.CardTab.Cashback), viewModel.getProductTabs().getValue());

        viewModel.getSelectedCardId().setValue(1);
        assertEquals(Arrays.asList(CardsListViewModel.CardTab.Operations, CardsListViewModel.CardTab.Info,
                CardsListViewModel.CardTab.Rate), viewModel.getProductTabs().getValue());
    }

    @Test
    public void blocksAndUnlocksSelectedCard() {
        CardsListViewModelImpl viewModel = viewModel();
        List<CardsListViewModel.CardsListEvent> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);
        viewModel.loadCards();

        viewModel.onReplenishClick();
        viewModel.onChargeClick();

        assertEquals(Arrays.asList("update 2 {\"blocking\":true,\"pseudonym\":\"Second\"}", "unlock 2"), cardCalls);
        assertSame(CardsListViewModel.CardsListEvent.ShowSuccess.INSTANCE, events.get(0));
        assertEquals("77", ((CardsListViewModel.CardsListEvent.ShowCreated) events.get(1)).getCreateId());
        assertSame(CardsListViewModel.ReplenishState.ReplenishCompleted.INSTANCE, viewModel.getReplenishState().getValue());
        assertSame(CardsListViewModel.ChargeState.ChargeCompleted.INSTANCE, viewModel.getChargeState().getValue());
    }
}
