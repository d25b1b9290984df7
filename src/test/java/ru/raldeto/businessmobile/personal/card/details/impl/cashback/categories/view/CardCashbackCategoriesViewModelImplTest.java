package ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.content.ContentGroup;
import app.content.ContentPage;
import app.details.source.DefaultProductDetailsSource;
import app.dto2.CatalogDto;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.operations.OperationsRepositoryImpl;
import cashback.CashbackApi;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Job 32: the card's boosted-cashback categories load with the server's choices, a tap switches the
 * choice within its section, and the chosen ids are saved for the card before the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CardCashbackCategoriesViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();
    private final List<Object> requests = new ArrayList<>();

    @Test
    public void loadsCategoriesSwitchesTheChoiceAndSavesIt() {
        CashbackApi api = (CashbackApi) Proxy.newProxyInstance(CashbackApi.class.getClassLoader(),
                new Class<?>[] {CashbackApi.class}, (proxy, method, args) -> {
                    requests.add(args[0]);
                    if (method.getName().equals("loadBoostedCategories")) {
                        return Single.just(gson.fromJson("{\"title\":\"Boosted\",\"description\":\"Pick one\",\"sections\":["
                                + "{\"name\":\"Daily\",\"categories\":[{\"id\":5,\"name\":\"Food\",\"isChecked\":false},"
                                + "{\"id\":7,\"name\":\"Taxi\",\"isChecked\":true}]},"
                                + "{\"name\":\"Fun\",\"categories\":[{\"id\":9,\"name\":\"Cinema\",\"isChecked\":false}]}]}", CatalogDto.class));
                    }
                    return Completable.complete();
                });
        CardCashbackCategoriesViewModelImpl viewModel = new CardCashbackCategoriesViewModelImpl(
                new DefaultProductDetailsSource(new OperationsRepositoryImpl(api, new ScreenDensityResolver(ScreenDensity.XHDPI))), 42);

        viewModel.onCreate(Lifecycles.owner());

        assertEquals(42, requests.get(0));
        ContentPage page = ((ScreenState.ContentState) viewModel.getScreenState().getValue()).getData();
        assertEquals("Boosted", page.getTitle());
        List<ContentGroup> sections = viewModel.getSectionsState().getValue();
        assertEquals(2, sections.size());
        assertEquals(Boolean.TRUE, viewModel.observeLoading().getValue());

        viewModel.showCategoryInfo(sections.get(0).getItems().get(0));
        viewModel.showCategoryInfo(sections.get(1).getItems().get(0));
        viewModel.dismissDialog();

        assertEquals(2, requests.size());
        assertEquals("{\"cardId\":42,\"categoryIds\":[5,9]}", gson.toJson(requests.get(1)));
        assertSame(SubmitStatus.SubmitSuccess.INSTANCE, viewModel.getSubmitState().getValue());
        assertEquals(Boolean.TRUE, viewModel.getCloseEvents().getValue());
    }
}
