package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.confirm.ConfirmationRepository;
import api.confirm.PersonalConfirmationApi;
import app.confirmation.events.ConfirmationInteractor;
import app.data.mapper.RestCreditSourceImpl;
import app.data.mapper.ServerInfoSourceImpl;
import app.data.mapper.ServerRepositoryImpl;
import app.data.mapper.ServerSourceImpl;
import app.data.mapper.TariffSourceImpl;
import app.productlist.viewmodel.ProductsSource;
import app.promo.PromoOfferBase;
import app.providers4.AccountProductInteractorImpl;
import app.providers4.CardProductInteractorImpl;
import app.providers4.CreditProductInteractorImpl;
import app.providers4.DependencyProvider;
import app.providers4.DepositProductInteractorImpl;
import app.providers4.DepositRepositoryHolder;
import confirmation6.Confirmation;
import confirmation6.Confirmed;
import confirmation6.IndexedConfirmed;
import confirmation6.SecureSourceConfirmable;
import confirmation6.SimpleSourceConfirmationInfo;
import confirmation6.SourceConfirmationInfo;
import confirmation7.ConfirmationHandler;
import io.reactivex.rxjava3.core.Single;
import personal.AccountsApi;
import personal.CardsApi;
import personal.CreditsApi;
import personal.DepositsApi;
import personal.SavingAccountsApi;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 89: accepting an operation without a code calls confirmWithoutCode, reloads all products
 * through CardProductsAggregator (cards, deposits, accounts, credits, saving accounts), then hands
 * the confirmed result to the wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationByExplicitAcceptViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private static final String MONEY = "{\"currencyType\":\"RUB\",\"amount\":100.0}";
    private static final Map<String, String> ANSWERS = new HashMap<>();

    static {
        ANSWERS.put("confirmWithoutCode", "{\"paymentId\":12,\"need3ds\":false,\"operationStatus\":\"Accepted\"}");
        ANSWERS.put("getCards", "[{\"id\":1,\"name\":\"Card\",\"number\":\"2200 0001\",\"kind\":\"Main\",\"direction\":\"Debet\","
                + "\"accountNumber\":\"40817810000000000001\",\"amount\":" + MONEY + ",\"paymentSystem\":\"MIR\","
                + "\"widgetStatus\":\"Active\",\"constraints\":{\"blockState\":\"CanBlock\"}}]");
        ANSWERS.put("getDeposits", "[{\"id\":2,\"name\":\"Deposit\",\"amount\":" + MONEY + ",\"interestAmount\":" + MONEY + ","
                + "\"backgroudLogoUrl\":\"\",\"accountNumber\":\"42301810000000000002\",\"constraints\":{},"
                + "\"widgetStatusText\":\"\",\"widgetStatusDescription\":\"\"}]");
        ANSWERS.put("getAccounts", "[{\"id\":3,\"name\":\"Current\",\"amount\":" + MONEY + ","
                + "\"accountNumber\":\"40817810000000000003\",\"backgroudLogoUrl\":\"\",\"constraints\":{}}]");
        ANSWERS.put("getCredits", "[{\"id\":4,\"name\":\"Loan\",\"debtAmount\":" + MONEY + ",\"accountNumber\":\"45507810000000000004\","
                + "\"accountNumberRepayment\":\"40817810000000000003\",\"constraints\":{}}]");
        ANSWERS.put("getSavingAccounts", "[{\"id\":5,\"name\":\"Savings\",\"amount\":" + MONEY + ",\"rateInfo\":{\"rate\":7.5,\"currency\":\"RUB\"},"
                + "\"nextPayment\":" + MONEY + ",\"nextPaymentDate\":0,\"backgroundLogoUrl\":\"\",\"accountNumber\":\"40817810000000000005\","
                + "\"constraints\":{},\"tariff\":\"Classic\",\"isLimitsVisible\":true,\"amountHint\":\"\"}]");
    }

    private final List<String> calls = new ArrayList<>();

    /** A Retrofit API whose calls answer with the JSON above, read into the call's declared type. */
    @SuppressWarnings("unchecked")
    private <T> T api(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            String json = ANSWERS.get(method.getName());
            if (json == null) throw new AssertionError("unexpected call " + method.getName());
            ParameterizedType single = (ParameterizedType) method.getGenericReturnType();
            return Single.just(new Gson().fromJson(json, single.getActualTypeArguments()[0]));
        });
    }

    @Test
    public void acceptReloadsEveryProductThenReportsTheConfirmation() {
        ProductsSource products = (ProductsSource) new DependencyProvider(
                () -> new CardProductInteractorImpl(new ServerSourceImpl(api(CardsApi.class))),
                () -> new DepositRepositoryHolder(new ServerInfoSourceImpl(api(DepositsApi.class))),
                () -> new AccountProductInteractorImpl(new ServerRepositoryImpl(api(AccountsApi.class))),
                () -> new CreditProductInteractorImpl(new RestCreditSourceImpl(api(CreditsApi.class))),
                () -> new DepositProductInteractorImpl(new TariffSourceImpl(api(SavingAccountsApi.class)))).get();
        ConfirmationInteractor interactor = new ConfirmationInteractor(
                new ConfirmationRepository(api(PersonalConfirmationApi.class)), products);
        ConfirmationHandler errors = (ConfirmationHandler) Proxy.newProxyInstance(ConfirmationHandler.class.getClassLoader(),
                new Class<?>[] {ConfirmationHandler.class}, (proxy, method, args) -> {
                    throw new AssertionError("no error expected", (Throwable) args[1]);
                });
        List<Object> reported = new ArrayList<>();
        ConfirmationListener listener = new ConfirmationListener() {
            @Override public boolean isEnabled() { return true; }
            @Override public void setEnabled(boolean enabled) { reported.add("enabled " + enabled); }
            @Override public void onConfirmed(SourceConfirmationInfo info, Confirmed confirmed) { reported.add(confirmed); }
            @Override public void onResult(Confirmation.Outcome result) { reported.add(result); }
        };
        SimpleSourceConfirmationInfo info = new SimpleSourceConfirmationInfo(new SecureSourceConfirmable(9), true);
        ConfirmationByExplicitAcceptViewModelImpl viewModel =
                new ConfirmationByExplicitAcceptViewModelImpl(info, interactor, errors, listener);

        viewModel.resend();

        assertEquals("confirmWithoutCode", calls.get(0));
        assertEquals(6, calls.size());
        List<Integer> ids = new ArrayList<>();
        for (PromoOfferBase product : products.getProducts()) ids.add(product.getId());
        assertEquals("[1, 2, 3, 4, 5]", ids.toString());
        assertEquals("enabled false", reported.get(reported.size() - 2));
        Object confirmed = reported.get(reported.size() - 1);
        assertTrue(confirmed instanceof IndexedConfirmed);
        assertEquals(12, ((IndexedConfirmed) confirmed).getIndex());
    }
}
