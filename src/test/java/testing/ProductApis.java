package testing;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.mapper.RestCreditSourceImpl;
import app.data.mapper.ServerInfoSourceImpl;
import app.data.mapper.ServerRepositoryImpl;
import app.data.mapper.ServerSourceImpl;
import app.data.mapper.TariffSourceImpl;
import app.productlist.viewmodel.ProductsSource;
import app.providers4.AccountProductInteractorImpl;
import app.providers4.CardProductInteractorImpl;
import app.providers4.CreditProductInteractorImpl;
import app.providers4.DependencyProvider;
import app.providers4.DepositProductInteractorImpl;
import app.providers4.DepositRepositoryHolder;
import io.reactivex.rxjava3.core.Single;
import personal.AccountsApi;
import personal.CardsApi;
import personal.CreditsApi;
import personal.DepositsApi;
import personal.SavingAccountsApi;

/**
 * Retrofit APIs faked by java.lang.reflect.Proxy: each call answers Single.just of the JSON given for
 * its method name, read into the declared type, and is recorded in {@link #calls}. {@link #products()}
 * builds the real CardProductsAggregator over the five product APIs, answering one card (id 1), deposit
 * (2), current account (3), loan (4) and saving account (5), all in roubles; the card and the current
 * account allow debit.
 */
public final class ProductApis {

    private static final String MONEY = "{\"currencyType\":\"RUB\",\"amount\":100.0}";

    public final List<String> calls = new ArrayList<>();
    private final Map<String, String> answers = new HashMap<>();

    public ProductApis() {
        answers.put("getCards", "[{\"id\":1,\"name\":\"Card\",\"number\":\"2200 0001\",\"kind\":\"Main\",\"direction\":\"Debet\","
                + "\"accountNumber\":\"40817810000000000001\",\"amount\":" + MONEY + ",\"paymentSystem\":\"MIR\","
                + "\"widgetStatus\":\"Active\",\"constraints\":{\"blockState\":\"CanBlock\",\"canDebit\":true}}]");
        answers.put("getDeposits", "[{\"id\":2,\"name\":\"Deposit\",\"amount\":" + MONEY + ",\"interestAmount\":" + MONEY + ","
                + "\"backgroudLogoUrl\":\"\",\"accountNumber\":\"42301810000000000002\",\"constraints\":{},"
                + "\"widgetStatusText\":\"\",\"widgetStatusDescription\":\"\"}]");
        answers.put("getAccounts", "[{\"id\":3,\"name\":\"Current\",\"amount\":" + MONEY + ","
                + "\"accountNumber\":\"40817810000000000003\",\"backgroudLogoUrl\":\"\",\"constraints\":{\"canDebit\":true}}]");
        answers.put("getCredits", "[{\"id\":4,\"name\":\"Loan\",\"debtAmount\":" + MONEY + ",\"accountNumber\":\"45507810000000000004\","
                + "\"accountNumberRepayment\":\"40817810000000000003\",\"constraints\":{}}]");
        answers.put("getSavingAccounts", "[{\"id\":5,\"name\":\"Savings\",\"amount\":" + MONEY + ",\"rateInfo\":{\"rate\":7.5,\"currency\":\"RUB\"},"
                + "\"nextPayment\":" + MONEY + ",\"nextPaymentDate\":0,\"backgroundLogoUrl\":\"\",\"accountNumber\":\"40817810000000000005\","
                + "\"constraints\":{},\"tariff\":\"Classic\",\"isLimitsVisible\":true,\"amountHint\":\"\"}]");
    }

    /** Makes calls of {@code method} answer {@code json}. */
    public ProductApis answer(String method, String json) {
        answers.put(method, json);
        return this;
    }

    /** A Retrofit API answering from the JSON above; a method without an answer fails the test. */
    @SuppressWarnings("unchecked")
    public <T> T api(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            String json = answers.get(method.getName());
            if (json == null) throw new AssertionError("unexpected call " + method.getName());
            ParameterizedType single = (ParameterizedType) method.getGenericReturnType();
            return Single.just(new Gson().fromJson(json, single.getActualTypeArguments()[0]));
        });
    }

    /** The real CardProductsAggregator, built as the app's DependencyProvider builds it. */
    public ProductsSource products() {
        return (ProductsSource) new DependencyProvider(
                () -> new CardProductInteractorImpl(new ServerSourceImpl(api(CardsApi.class))),
                () -> new DepositRepositoryHolder(new ServerInfoSourceImpl(api(DepositsApi.class))),
                () -> new AccountProductInteractorImpl(new ServerRepositoryImpl(api(AccountsApi.class))),
                () -> new CreditProductInteractorImpl(new RestCreditSourceImpl(api(CreditsApi.class))),
                () -> new DepositProductInteractorImpl(new TariffSourceImpl(api(SavingAccountsApi.class)))).get();
    }
}
