package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import account.dto2.AccountDto;
import accounts.AccountBankProduct;
import app.data.mapper.ServerRepositoryImpl;
import app.providers4.AccountProductInteractorImpl;
import app.talvito.AccountProductRepository;
import io.reactivex.rxjava3.core.Single;
import personal.AccountsApi;
import selectedproduct.SelectedProductHolder;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;

/**
 * Job 41: the accounts pager shows the loaded accounts, and the selected account's sections leave
 * out Limits when the server says its limits are not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsListViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void showsLoadedAccountsAndLimitsSectionOnlyForAccountsWithLimits() {
        String json = "[{\"id\":1,\"name\":\"Main\",\"amount\":{\"currencyType\":\"RUB\",\"amount\":10.5},"
                + "\"accountNumber\":\"4070 2810\",\"backgroudLogoUrl\":\"u\",\"constraints\":{\"canDebit\":true,\"canCredit\":true},"
                + "\"isLimitsVisible\":false},"
                + "{\"id\":2,\"name\":\"Second\",\"amount\":{\"currencyType\":\"RUB\",\"amount\":1.0},"
                + "\"accountNumber\":\"4070 2811\",\"backgroudLogoUrl\":\"u\",\"constraints\":{\"canDebit\":true,\"canCredit\":false},"
                + "\"isLimitsVisible\":true}]";
        List<AccountDto> dtos = new Gson().fromJson(json, new TypeToken<List<AccountDto>>() { }.getType());
        AccountsApi api = (AccountsApi) Proxy.newProxyInstance(AccountsApi.class.getClassLoader(),
                new Class<?>[] {AccountsApi.class},
                (proxy, m, args) -> m.getName().equals("getAccounts") ? Single.just(dtos) : null);
        AccountProductInteractorImpl interactor = new AccountProductInteractorImpl(new ServerRepositoryImpl(api));
        AccountBankProduct selected = new AccountBankProduct(2, "Second", null, null, null, "u", true);
        AccountsListViewModelImpl viewModel =
                new AccountsListViewModelImpl(new AccountProductRepository(interactor), new SelectedProductHolder(selected));

        viewModel.onCreate(() -> null);
        interactor.getEvents().subscribe();

        List<AccountBankProduct> accounts = viewModel.getAccounts().getValue();
        assertEquals(2, accounts.size());
        assertEquals(1, accounts.get(0).getId());
        assertEquals(false, accounts.get(0).isLimitsVisible());

        viewModel.getCount().setValue(1);
        assertEquals(Arrays.asList(AccountsListViewModel.AccountsListSection.Operations,
                AccountsListViewModel.AccountsListSection.Info), viewModel.getSections().getValue());

        viewModel.getCount().setValue(2);
        assertEquals(Arrays.asList(AccountsListViewModel.AccountsListSection.Operations,
                AccountsListViewModel.AccountsListSection.Info,
                AccountsListViewModel.AccountsListSection.Limits), viewModel.getSections().getValue());
    }
}
