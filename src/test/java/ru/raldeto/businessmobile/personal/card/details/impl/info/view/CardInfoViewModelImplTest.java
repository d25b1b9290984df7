package ru.raldeto.businessmobile.personal.card.details.impl.info.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.card.model.CardInfo;
import app.data.mapper.ServerSourceImpl;
import app.personal.api.PersonalApi;
import app.providers4.CardProductInteractorImpl;
import cardapi.CardOperationsApiImpl;
import cardproduct.CardProductRepositoryImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import personal.CardsApi;
import repository.cell.SettingsRepository;
import testing.ImmediateSchedulers;
import testing.ProductApis;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Job 28: renaming a card sends the new name, reloads the cards after the server's five seconds and shows the
 * card's reloaded details. The repository is built as app.di.factories.DependencyFactory case 5 builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardInfoViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void renamesTheCardAndReloadsItsDetails() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<String> sent = new ArrayList<>();
        PersonalApi api = (PersonalApi) Proxy.newProxyInstance(PersonalApi.class.getClassLoader(),
                new Class<?>[] {PersonalApi.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + " " + args[0] + (args.length > 1 ? " " + new Gson().toJson(args[1]) : ""));
                    if (method.getName().equals("updateCard")) return Completable.complete();
                    return Single.just(new Gson().fromJson("{\"cardId\":1,\"holder\":\"IVAN\"}", CardInfo.class));
                });
        ProductApis apis = new ProductApis();
        CardProductInteractorImpl cards = new CardProductInteractorImpl(new ServerSourceImpl(apis.api(CardsApi.class)));
        SettingsRepository wallet = (SettingsRepository) Proxy.newProxyInstance(SettingsRepository.class.getClassLoader(),
                new Class<?>[] {SettingsRepository.class}, (proxy, method, args) -> {
                    throw new AssertionError("no wallet call on rename");
                });
        CardInfoViewModelImpl viewModel = new CardInfoViewModelImpl(new CardProductRepositoryImpl(
                new CardOperationsApiImpl(api), cards, UnusedConfirmationFlow.create()), wallet,
                cards.getEvents().blockingGet().get(0));

        viewModel.renameCard(1, "Travel");
        assertSame(CardInfoViewModel.RenameState.Loading.INSTANCE, viewModel.getRenameState().getValue());
        clock.advanceTimeBy(5, TimeUnit.SECONDS);

        assertEquals("[updateCard 1 {\"pseudonym\":\"Travel\"}, getCard 1]", sent.toString());
        assertEquals("[getCards, getCards]", apis.calls.toString());
        assertSame(CardInfoViewModel.RenameState.Success.INSTANCE, viewModel.getRenameState().getValue());
        assertEquals(Integer.valueOf(1), ((RenameResult.Success) viewModel.getState().getValue()).getData().getSelectedIndex());
    }
}
