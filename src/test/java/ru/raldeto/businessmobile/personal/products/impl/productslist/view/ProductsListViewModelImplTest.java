package ru.raldeto.businessmobile.personal.products.impl.productslist.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.products.navigation.OpenProductCommand;
import app.products.navigation.ProductCommand;
import productdomain.ProductInteractorImpl;
import product.ProductApi;
import product.ProductRepositoryImpl;
import product.ProductType;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;

/** Job 7: the catalogue loads the products the client can open (unknown kinds left out) and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class ProductsListViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void loadsProductsAndOpensTappedOne() {
        ProductApis apis = new ProductApis().answer("getProducts", "[{\"name\":\"Savings\",\"type\":\"DEPOSIT\","
                + "\"backgroundUrl\":\"https://bank/{os}/{size}.png\",\"show\":true},"
                + "{\"name\":\"Robot\",\"type\":\"ROBOT\"},{\"name\":\"Gold card\",\"type\":\"DEBIT_CARD\"}]");
        ProductsListViewModelImpl viewModel = new ProductsListViewModelImpl(new ProductInteractorImpl(
                new ProductRepositoryImpl(apis.api(ProductApi.class), new ScreenDensityResolver(ScreenDensity.XHDPI))));
        List<ProductCommand> commands = new ArrayList<>();
        viewModel.getCommands().observeForever(commands::add);

        viewModel.onCreate(Lifecycles.owner());
        ProductsListState.Loaded loaded = (ProductsListState.Loaded) viewModel.getState().getValue();
        assertEquals(2, loaded.getProducts().size());
        assertEquals("https://bank/android/xhdpi.png", loaded.getProducts().get(0).getBackgroundUrl());

        viewModel.onTabSelected(1);
        assertEquals("Gold card", ((OpenProductCommand) commands.get(0)).getProduct().getName());
        assertEquals(ProductType.DEBIT_CARD, ((OpenProductCommand) commands.get(0)).getProduct().getType());
    }
}
