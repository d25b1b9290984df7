package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import accumulated.accounts.AccumulatedAccountsRepository;
import app.data.mapper.TariffSourceImpl;
import app.product.selection.SelectedProductHolder;
import app.providers4.DepositProductInteractorImpl;
import app.tariffs.TariffDetails;
import personal.SavingAccountsApi;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;

/**
 * Job 47: the accumulation accounts pager shows the saving accounts loaded from the server, opens on the
 * selected account, and offers the Limits tab only for an account whose limits are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsListViewModelImplTest {

    private static final String ACCOUNT = "\"amount\":{\"currencyType\":\"RUB\",\"amount\":100.0},\"rateInfo\":{\"rate\":7.5,\"currency\":\"RUB\"},"
            + "\"nextPaymentDate\":0,\"backgroundLogoUrl\":\"\",\"constraints\":{},\"tariff\":\"Classic\",\"amountHint\":\"\"";

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void showsAccountsAndLimitsTabOnlyWhereLimitsAreShown() {
        ProductApis apis = new ProductApis().answer("getSavingAccounts",
                "[{\"id\":5,\"name\":\"Savings\",\"accountNumber\":\"40817810000000000005\",\"isLimitsVisible\":false," + ACCOUNT + "},"
                        + "{\"id\":6,\"name\":\"Piggy bank\",\"accountNumber\":\"40817810000000000006\",\"isLimitsVisible\":true," + ACCOUNT + "}]");
        DepositProductInteractorImpl accounts = new DepositProductInteractorImpl(new TariffSourceImpl(apis.api(SavingAccountsApi.class)));
        TariffDetails selected = accounts.getEvents().blockingGet().get(0);
        AccountsListViewModelImpl viewModel =
                new AccountsListViewModelImpl(new AccumulatedAccountsRepository(accounts), new SelectedProductHolder(selected));
        LifecycleOwner owner = Lifecycles.owner();

        viewModel.onCreate(owner);

        List<TariffDetails> products = viewModel.getProducts().getValue();
        assertEquals(2, products.size());
        assertEquals("Piggy bank", products.get(1).getName());
        assertEquals(Integer.valueOf(5), viewModel.getSelectedIndex().getValue());
        assertEquals(Arrays.asList("Операции", "Информация", "Выплаты"), viewModel.getTabTitles().getValue());

        viewModel.getSelectedIndex().setValue(6);
        assertEquals(Arrays.asList("Операции", "Информация", "Выплаты", "Лимиты"), viewModel.getTabTitles().getValue());
    }
}
