/*
 * Drives the cashback list view model against an API built as a dynamic proxy that answers three
 * calls with fixed JSON, passed through two repository layers. The schedulers rule lets each
 * step's LiveData value be read right after the call. The test checks the grouped list and the
 * category chips after start, a category filter, backing out of it, a name search, and the total
 * number of API calls.
 */
package ru.raldeto.businessmobile.cashback.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.cashback2.CashbackRepositoryImpl;
import app.cashback3.CashbackApi;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The partner-shop list shows the shops grouped by category, narrows to one category when
 * it is chosen and to the matching names on search, all from one load of the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class CashbackViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();
    /**
     * Each proxy call is recorded by method name, so the final count shows how often the server
     * would be hit.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void groupsShopsThenFiltersByCategoryAndSearch() {
        // The handler switches on the method name; any method outside the three gets null.
        CashbackApi api = (CashbackApi) Proxy.newProxyInstance(CashbackApi.class.getClassLoader(),
                new Class<?>[] {CashbackApi.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    switch (method.getName()) {
                        case "getCategories":
                            // Two categories: Food (id 1, no short name) and Travel (id 2, short
                            // name "Trv").
                            return Single.just(gson.fromJson("{\"categories\":[{\"id\":1,\"name\":\"Food\"},"
                                    + "{\"id\":2,\"name\":\"Travel\",\"shortName\":\"Trv\"}]}", CashbackApi.CategoriesResponse.class));
                        case "getShops":
                            // One shop per category, Pizza Place in 1 and Air Line in 2, so
                            // grouping yields two sections of one shop each.
                            return Single.just(gson.fromJson("{\"shops\":[{\"id\":10,\"name\":\"Pizza Place\",\"categoriesIds\":[1],\"cashback\":\"5%\"},"
                                    + "{\"id\":11,\"name\":\"Air Line\",\"categoriesIds\":[2],\"cashback\":\"3%\"}]}", CashbackApi.ShopsResponse.class));
                        case "getInfo":
                            return Single.just(gson.fromJson("{\"htmlDescription\":\"<b>Terms</b>\"}", CashbackApi.InfoResponse.class));
                        default:
                            return null;
                    }
                });
        CashbackViewModelImpl viewModel = new CashbackViewModelImpl(new CashbackRepositoryImpl(new app.cashback3.CashbackRepositoryImpl(api)));
        // Empty observers keep each LiveData active, so values derived from other sources are
        // computed and getValue() returns them.
        viewModel.getState().observeForever(state -> { });
        viewModel.getListItems().observeForever(items -> { });
        viewModel.getCategories().observeForever(items -> { });

        viewModel.onStart(Lifecycles.owner());

        assertSame(CashbackViewModel.ViewState.ReadyState.INSTANCE, viewModel.getState().getValue());
        List<CashbackViewModel.ListItem> sections = viewModel.getListItems().getValue();
        assertEquals(2, sections.size());
        // The first section's header carries the Food category, and the second section's first
        // offer is the Travel shop.
        assertEquals("Food", ((CashbackViewModel.ListItem.SectionItem) sections.get(0)).getSection().getShop().getName());
        assertEquals("Air Line", ((CashbackViewModel.ListItem.SectionItem) sections.get(1)).getSection().getOffers().get(0).getName());
        List<CashbackViewModel.CategoryItem> categories = viewModel.getCategories().getValue();
        // Two categories give three chips; the third starts out selected, before any choice is
        // made.
        assertEquals(3, categories.size());
        assertEquals(Boolean.TRUE, categories.get(2).getSelected().getValue());

        // Choosing Travel (index 1, id 2) turns the list into plain shop rows: only Air Line
        // remains.
        viewModel.selectCategory(categories.get(1));

        List<CashbackViewModel.ListItem> travel = viewModel.getListItems().getValue();
        assertEquals(1, travel.size());
        assertEquals("Air Line", ((CashbackViewModel.ListItem.ShopItem) travel.get(0)).getShop().getName());

        // Back returns true while a category is chosen; the search that follows still finds a Food
        // shop, so the filter is gone, and "pizza" matches "Pizza Place" regardless of case.
        assertTrue(viewModel.handleBack());
        viewModel.search("pizza");

        List<CashbackViewModel.ListItem> found = viewModel.getListItems().getValue();
        assertEquals(1, found.size());
        assertEquals("Pizza Place", ((CashbackViewModel.ListItem.ShopItem) found.get(0)).getShop().getName());
        // Three calls in all: the filter, back and search work on the data loaded at start.
        assertEquals(3, calls.size());
    }
}
