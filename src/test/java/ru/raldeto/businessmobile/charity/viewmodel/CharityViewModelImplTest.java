/*
 * Drives the charity view model through onCreate and reads its state, title, logo URI, amount,
 * variants and products back from live data. The fund comes from a proxied API that answers only
 * fetchFund, and the products come from the shared product API helper. A state observer is
 * registered before onCreate so that the first and the last states can both be checked. The
 * assertions that follow onCreate rely on the whole load finishing synchronously under the
 * schedulers rule.
 */
package ru.raldeto.businessmobile.charity.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.charity.CharitableFundApi;
import app.charity.CharitableFundRepository;
import app.charity.CharitableFundResponse;
import app.factory3.ProductsInteractorImpl;
import app.promo.PromoOfferBase;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The charity screen loads the fund (description, site, preset amounts) and the products to
 * pay from; the default preset becomes the amount and the selected variant, ahead of the free entry.
 */
@RunWith(RobolectricTestRunner.class)
public class CharityViewModelImplTest {

    /**
     * Applied around each test; the checks made straight after onCreate depend on the view model's
     * Rx work having already run.
     */
    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void loadsFundPresetsAndProducts() {
        // Gson fills the response from JSON. Only the second preset (id 2, amount 500) is marked
        // isDefault, which later makes 500 the amount and the third variant the selected one.
        CharitableFundResponse fund = new Gson().fromJson("{\"fundDescription\":\"Help the zoo\",\"website\":\"zoo.example\","
                + "\"charitableFundAmounts\":[{\"id\":1,\"amount\":100.0},{\"id\":2,\"amount\":500.0,\"isDefault\":true}]}",
                CharitableFundResponse.class);
        // fetchFund answers at once with a Single of the parsed fund. Any other method called on
        // this API gets null.
        CharitableFundApi api = (CharitableFundApi) Proxy.newProxyInstance(CharitableFundApi.class.getClassLoader(),
                new Class<?>[] {CharitableFundApi.class},
                (proxy, m, args) -> m.getName().equals("fetchFund") ? Single.just(fund) : null);
        // The real ProductsInteractorImpl joins the charity repository with the helper's product
        // source.
        CharityViewModelImpl viewModel = new CharityViewModelImpl(new ProductsInteractorImpl(
                new CharitableFundRepository(api), new ProductApis().products(), UnusedConfirmationFlow.create()));
        List<CharityViewModel.CharityState> states = new ArrayList<>();
        // Observing before onCreate records the loading state too, not only the latest value.
        viewModel.getState().observeForever(states::add);

        viewModel.onCreate(Lifecycles.owner());

        // Loading must be first and ready must be last; any states in between are not checked.
        assertSame(CharityViewModel.CharityState.LoadingState.INSTANCE, states.get(0));
        assertSame(CharityViewModel.CharityState.ReadyState.INSTANCE, states.get(states.size() - 1));
        assertEquals("Help the zoo", viewModel.getTitle().getValue());
        assertEquals("http://zoo.example", viewModel.getLogoUri().getValue().toString());
        assertEquals(500.0, viewModel.getAmount().getValue(), 0.0);
        List<CharityViewModel.Variant> variants = viewModel.getVariants().getValue();
        // The free-entry variant at index 0 has no price, followed by one variant per preset in
        // the response's order: 100, then 500.
        assertEquals(3, variants.size());
        assertNull(variants.get(0).getPrice());
        assertFalse(variants.get(0).getSelected().getValue());
        assertEquals(100.0, variants.get(1).getPrice(), 0.0);
        assertFalse(variants.get(1).getSelected().getValue());
        assertEquals(500.0, variants.get(2).getPrice(), 0.0);
        assertTrue(variants.get(2).getSelected().getValue());
        // Only the products that allow debit (the card and the current account) can pay; the first is selected.
        List<Integer> ids = new ArrayList<>();
        for (PromoOfferBase product : viewModel.getProducts().getValue()) ids.add(product.getId());
        // Turning the ids into a list string checks membership and order in one comparison.
        assertEquals("[1, 3]", ids.toString());
        // Checked as the same instance as the first product, not merely an equal one.
        assertSame(viewModel.getProducts().getValue().get(0), viewModel.getSelectedProduct().getValue());
    }
}
