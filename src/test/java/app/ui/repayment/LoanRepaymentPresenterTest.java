package app.ui.repayment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import accounts.AccountBankProduct;
import app.data.mapper.RestCreditSourceImpl;
import app.data.mapper.ServerRepositoryImpl;
import app.debt.DebtDto;
import account.dto2.AccountDto;
import app.providers4.AccountProductInteractorImpl;
import app.repayment.RepaymentDependencies;
import credit.repayment.CreditRepaymentApi;
import app.providers4.CreditProductInteractorImpl;
import io.reactivex.rxjava3.core.Single;
import personal.AccountsApi;
import personal.CreditsApi;
import tariffs.TariffItem;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;

/**
 * Job 59: the credit to repay comes from GET personal/credits through RestCreditSourceImpl and the
 * credit interactor; the presenter finds its account among the loaded accounts and shows what is
 * left after the entered amount.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanRepaymentPresenterTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private static final String CREDITS = "[{\"id\":7,\"name\":\"Car loan\",\"contractNumber\":\"K-1\","
            + "\"debtAmount\":{\"currencyType\":\"RUB\",\"amount\":5000.0},\"beginDate\":0,\"endDate\":0,"
            + "\"accountNumber\":\"40817810000000000002\",\"accountNumberRepayment\":\"40817810000000000009\","
            + "\"constraints\":{\"canDebit\":true,\"canCredit\":false},\"tariff\":\"Private\"}]";
    private static final String ACCOUNTS = "["
            + "{\"id\":1,\"name\":\"Current\",\"amount\":{\"currencyType\":\"RUB\",\"amount\":10.0},"
            + "\"accountNumber\":\"40817810000000000001\",\"backgroudLogoUrl\":\"\",\"constraints\":{}},"
            + "{\"id\":2,\"name\":\"Loan account\",\"amount\":{\"currencyType\":\"rub\",\"amount\":1000.0},"
            + "\"accountNumber\":\"40817810000000000002\",\"backgroudLogoUrl\":\"\",\"constraints\":{}}]";

    @SuppressWarnings("unchecked")
    private static <T> T api(Class<T> type, String json, java.lang.reflect.Type listType) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> Single.just(new Gson().fromJson(json, listType)));
    }

    @Test
    public void loadedCreditFindsItsAccountAndShowsTheRemainder() {
        CreditsApi creditsApi = api(CreditsApi.class, CREDITS, new TypeToken<List<DebtDto>>() {}.getType());
        AccountsApi accountsApi = api(AccountsApi.class, ACCOUNTS, new TypeToken<List<AccountDto>>() {}.getType());
        CreditProductInteractorImpl credits = new CreditProductInteractorImpl(new RestCreditSourceImpl(creditsApi));
        AccountProductInteractorImpl accounts = new AccountProductInteractorImpl(new ServerRepositoryImpl(accountsApi));

        List<TariffItem> loaded = credits.getEvents().blockingGet();
        assertEquals(loaded, credits.getItems());
        TariffItem credit = loaded.get(0);
        assertEquals(4, credit.getTariff());
        assertEquals("40817810000000000009", credit.getDetails().getNumber());

        List<String> shown = new ArrayList<>();
        RepaymentView view = (RepaymentView) Proxy.newProxyInstance(RepaymentView.class.getClassLoader(),
                new Class<?>[] {RepaymentView.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + " " + args[0] + " " + args[1]);
                    return null;
                });
        CreditRepaymentApi repaymentApi = (CreditRepaymentApi) Proxy.newProxyInstance(CreditRepaymentApi.class.getClassLoader(),
                new Class<?>[] {CreditRepaymentApi.class}, (proxy, method, args) -> {
                    throw new AssertionError("no repayment call expected: " + method.getName());
                });
        LoanRepaymentPresenter presenter = new LoanRepaymentPresenter(view, new RepaymentDependencies(repaymentApi, credits, accounts));
        presenter.productCreditModel = credit;
        List<AccountBankProduct> accountList = accounts.getEvents().blockingGet();
        new ProductCreditMatchHandler(presenter).invoke(accountList);
        presenter.updateRemainingSum(250.0);

        assertEquals("[showAmount 1000.0 RUB, showBalance 750.0 RUB]", shown.toString());
    }
}
