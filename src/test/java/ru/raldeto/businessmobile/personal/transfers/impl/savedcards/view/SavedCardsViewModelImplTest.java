package ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.factory2.PaymentApi;
import app.transfers.api.CardListRepository;
import app.transfers.api.CardsApi;
import app.zenlarel.data.ItemsViewModelImpl;
import card.api.CardApi;
import card.api.CardRepositoryImpl;
import cards.CardsRepositoryImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;

/**
 * Job 38: the saved cards screen lists the saved cards; renaming one sends the new name and the list shows the
 * reloaded cards (the repository as the graph's TripleProviderFactory 8 builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private String name = "Old name";

    @Test
    public void listsTheCardsAndRenamesOne() {
        List<String> sent = new ArrayList<>();
        CardsApi cardsApi = (CardsApi) Proxy.newProxyInstance(CardsApi.class.getClassLoader(), new Class<?>[] {CardsApi.class},
                (proxy, method, args) -> Single.just(new Gson().fromJson("[{\"cardId\":\"c1\",\"number\":\"4276 **** 0001\",\"name\":\""
                        + name + "\",\"constraints\":{\"canDebit\":true}}]", new TypeToken<List<CardsApi.SavedCard>>() { }.getType())));
        CardApi cardApi = (CardApi) Proxy.newProxyInstance(CardApi.class.getClassLoader(), new Class<?>[] {CardApi.class},
                (proxy, method, args) -> {
                    sent.add(method.getName() + " " + args[0] + " " + new Gson().toJson(args[1]));
                    name = "Mum";
                    return Completable.complete();
                });
        PaymentApi templates = (PaymentApi) Proxy.newProxyInstance(PaymentApi.class.getClassLoader(), new Class<?>[] {PaymentApi.class},
                (proxy, method, args) -> {
                    throw new AssertionError("no template call on rename");
                });
        SavedCardsViewModelImpl viewModel = new SavedCardsViewModelImpl(new CardsRepositoryImpl(new CardRepositoryImpl(cardApi),
                new ItemsViewModelImpl(new CardListRepository(cardsApi)), templates));

        viewModel.onResume(Lifecycles.owner());
        SavedCardsViewModel.State.Loaded loaded = (SavedCardsViewModel.State.Loaded) viewModel.getState().getValue();
        assertEquals("Old name", loaded.getCards().getValue().get(0).getCardInfo().getTitle());

        loaded.rename(0, "Mum");
        assertEquals("[updateSavedCard c1 {\"newCardName\":\"Mum\"}]", sent.toString());
        assertEquals("Mum", loaded.getCards().getValue().get(0).getCardInfo().getTitle());
    }
}
