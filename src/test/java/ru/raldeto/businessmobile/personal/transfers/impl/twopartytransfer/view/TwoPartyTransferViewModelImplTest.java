package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;

import app.di3.AppComponent;
import app.payment.form.Party;
import app.payment.form.TransferForm;
import app.support.ComponentLookupsKt;
import app.transfers.api.CardListRepository;
import app.transfers.api.CardsApi;
import app.transfers.api.TransferApi;
import app.transfers.api.TransferRepository;
import app.zenlarel.data.ItemsViewModelImpl;
import app.zenlarel.data.TransferRepositoryImpl;
import io.reactivex.rxjava3.core.Single;
import personal.templates.TemplatesApi;
import personal.templates.TemplatesInteractor;
import personal.templates.TemplatesRepositoryImpl;
import ru.raldeto.businessmobile.common.app.App;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;
import testing.UnusedConfirmationFlow;
import zalsavex.ZalsaVexInteractorImpl;

import static org.junit.Assert.assertEquals;

/**
 * Job 71: the transfer between own products offers the client's products that can be debited and, against the
 * one chosen, those that can be credited, and selects the first of each.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoPartyTransferViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @SuppressWarnings("unchecked")
    private static <T> T api(Class<T> type, String json) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) ->
                Single.just(new Gson().fromJson(json, ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0])));
    }

    @Test
    public void offersAndSelectsBothSides() {
        AppComponent app = ComponentLookupsKt.getAppComponent((App) RuntimeEnvironment.getApplication());
        TransferForm args = new TransferForm();
        // The current account can also be credited.
        ProductApis products = new ProductApis().answer("getAccounts", "[{\"id\":3,\"name\":\"Current\",\"amount\":"
                + "{\"currencyType\":\"RUB\",\"amount\":100.0},\"accountNumber\":\"40817810000000000003\","
                + "\"backgroudLogoUrl\":\"\",\"constraints\":{\"canDebit\":true,\"canCredit\":true}}]");
        ZalsaVexInteractorImpl interactor = new ZalsaVexInteractorImpl(args,
                new TransferRepositoryImpl(new TransferRepository(api(TransferApi.class, "{}"), app.getSessionManager())),
                products.products(),
                new ItemsViewModelImpl(new CardListRepository(api(CardsApi.class, "[]"))),
                new TemplatesInteractor(new TemplatesRepositoryImpl(api(TemplatesApi.class, "[]")),
                        new ItemsViewModelImpl(new CardListRepository(api(CardsApi.class, "[]")))),
                UnusedConfirmationFlow.create(), app.getSessionManager());
        TwoPartyTransferViewModelImpl viewModel = new TwoPartyTransferViewModelImpl(args, null, args.getTransferMode(),
                args.getMainOperationType(), interactor);

        viewModel.onCreate(Lifecycles.owner());
        TwoPartyTransferViewModelImpl.FormState form = (TwoPartyTransferViewModelImpl.FormState) viewModel.getState().getValue();
        // The card (1) is debited first; the credit side offers the products that can be credited, less the card.
        assertEquals(1, ((Party.ProductParty) form.getDebitSelector().selectedProduct()).getProduct().getId());
        assertEquals(3, ((Party.ProductParty) form.getCreditSelector().selectedProduct()).getProduct().getId());
        assertEquals(1, form.getCreditSelector().getCurrentItems().size());
    }
}
