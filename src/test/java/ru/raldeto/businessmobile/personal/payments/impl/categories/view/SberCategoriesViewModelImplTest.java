package ru.raldeto.businessmobile.personal.payments.impl.categories.view;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.choice.Choice;
import app.evriren.EvriRenApi;
import app.evriren.EvriRenSourceImpl;
import app.sber.SberCategoriesApiImpl;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails;
import ru.raldeto.businessmobile.personal.payments.api.categories.SberCategoriesArgs;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 73: paying a provider by category walks the Sber hub list: the root level loads the categories from the
 * server and a tapped category opens its customers; on a customer's products level a tapped product opens the
 * product form for that product.
 */
@RunWith(RobolectricTestRunner.class)
public class SberCategoriesViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final LifecycleOwner owner = Lifecycles.owner();

    private final ProductApis apis = new ProductApis()
            .answer("getSubCategories", "{\"items\":[{\"id\":\"utilities\",\"name\":\"Utilities\"},{\"id\":\"phone\",\"name\":\"Phone\",\"description\":\"Mobile\"}]}")
            .answer("getProducts", "{\"items\":[{\"id\":\"P-17\",\"name\":\"Water\",\"description\":\"Cold water\"}]}");

    private SberCategoriesViewModelImpl viewModel(SberCategoriesArgs args) {
        return new SberCategoriesViewModelImpl(args, new SberCategoriesApiImpl(new EvriRenSourceImpl(apis.api(EvriRenApi.class))),
                Schedulers.trampoline());
    }

    @Test
    public void categoryOpensCustomersAndProductOpensItsForm() {
        SberCategoriesViewModelImpl root = viewModel(SberCategoriesArgs.RootScreen.INSTANCE);
        root.onCreate(owner);

        List<Choice> categories = ((CategoriesViewModel.ViewState.LoadedState) root.getState().getValue()).getListItemModels();
        assertEquals(2, categories.size());
        Choice.Item phone = (Choice.Item) categories.get(1);
        assertEquals("Phone", phone.getName());
        root.onItemClick(phone);
        SberCategoriesArgs.CustomersScreen next = (SberCategoriesArgs.CustomersScreen)
                ((CategoriesViewModel.ViewAction.NavigateAction) root.getActions().getValue()).getArgs();
        assertEquals("phone", next.getCategoryId());

        SberCategoriesViewModelImpl products = viewModel(new SberCategoriesArgs.ProductsScreen("C-5", "Vodokanal"));
        products.onCreate(owner);
        Choice.Item water = (Choice.Item) ((CategoriesViewModel.ViewState.LoadedState) products.getState().getValue())
                .getListItemModels().get(0);
        products.onItemClick(water);
        ProductDetails form = ((CategoriesViewModel.ViewAction.OpenProductAction) products.getActions().getValue()).getItem();
        assertEquals("P-17", form.getProductId());
        assertEquals("Water", form.getTitle());
        assertNull(form.getInitialId());
        assertEquals(List.of("getSubCategories", "getProducts"), apis.calls);
    }
}
