package ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.accum.AccumType;
import app.account2.AccountArgs;
import app.api.create.CreateIdResponse;
import app.catalog2.ProductGatewayImpl;
import app.message.DualFlags;
import app.promo.AccountNumber;
import app.promo.PromoOfferBase;
import app.savingaccount2.SavingAccountApi;
import app.savingaccount2.SavingAccountRemoteSource;
import app.tariff.Price;
import app.tariff.TariffCard;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import money.CurrencyCode;
import money.Money;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 48: closing an accumulation account offers the user's other active products in its currency to move the
 * money to, and once one is chosen sends the closing request with that product's account number (the gateway
 * as BrivoVelFragmentHolder builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class BrivoVelViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void offersTheTargetsAndSendsTheClosing() {
        List<String> sent = new ArrayList<>();
        SavingAccountApi api = (SavingAccountApi) Proxy.newProxyInstance(SavingAccountApi.class.getClassLoader(),
                new Class<?>[] {SavingAccountApi.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + " " + args[0] + " " + args[1]);
                    return Single.just(new CreateIdResponse());
                });
        ProductApis apis = new ProductApis();
        app.productlist.viewmodel.ProductsSource products = apis.products();
        products.getProductsSingle().blockingGet();
        TariffCard account = new TariffCard(5, "Savings", new Money(100.0, new CurrencyCode("RUB")), new Price(7.5, "RUB"), "",
                AccountNumber.of("40817810000000000005"), new DualFlags(true, true), true, AccumType.Accum);
        BrivoVelViewModelImpl viewModel = new BrivoVelViewModelImpl(new ProductGatewayImpl(new SavingAccountRemoteSource(api),
                products, UnusedConfirmationFlow.create()), new AccountArgs(account));
        viewModel.getCloseResult().observeForever(value -> { });
        assertFalse(viewModel.getCloseResult().getValue());

        viewModel.onCreate(Lifecycles.owner());
        List<Integer> ids = new ArrayList<>();
        for (PromoOfferBase product : viewModel.getClosingEnabled().getValue()) ids.add(product.getId());
        assertEquals("[1, 3]", ids.toString());

        viewModel.getClosingActions().setValue(viewModel.getClosingEnabled().getValue().get(1));
        assertTrue(viewModel.getCloseResult().getValue());
        // The confirmation that follows is not faked here: its failure goes to RxJava's handler.
        RxJavaPlugins.setErrorHandler(error -> { });
        viewModel.submitClosing();
        assertEquals("[deleteSavingAccount 5 40817810000000000003]", sent.toString());
    }
}
