package ru.raldeto.businessmobile.personal.account.details.impl.info.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import account.model.AccountDto;
import api.accounts.AccountsApi;
import api.accounts.AccountsRepositoryImpl;
import app.data.mapper.ServerRepositoryImpl;
import app.providers4.AccountProductInteractorImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import receipt.ReceiptGatewayImpl;
import testing.ImmediateSchedulers;
import testing.ProductApis;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Job 42: renaming an account sends the new name as the pseudonym of account 3, reports the
 * refresh event, and reloads the product list and then the account's details.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void renameSendsPseudonymAndReloadsAccount() {
        String json = "{\"account\":{\"id\":3,\"name\":\"Current\",\"amount\":{\"currencyType\":\"RUB\",\"amount\":100.0},"
                + "\"accountNumber\":\"40817810000000000003\",\"backgroudLogoUrl\":\"\",\"constraints\":{\"canDebit\":true},"
                + "\"isLimitsVisible\":false},\"data\":0,\"comment\":\"c\",\"status\":\"s\",\"bankName\":\"b\"}";
        List<String> calls = new ArrayList<>();
        AccountsApi api = (AccountsApi) Proxy.newProxyInstance(AccountsApi.class.getClassLoader(),
                new Class<?>[] {AccountsApi.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getAccount":
                            calls.add("getAccount " + args[0]);
                            return Single.just(new Gson().fromJson(json, AccountDto.class));
                        case "updateAccount":
                            calls.add("updateAccount " + args[0] + " " + new Gson().toJson(args[1]));
                            return Completable.complete();
                        default:
                            throw new AssertionError("unexpected call " + m.getName());
                    }
                });
        ProductApis products = new ProductApis();
        AccountInfoViewModelImpl viewModel = new AccountInfoViewModelImpl(new ReceiptGatewayImpl(
                new AccountsRepositoryImpl(api),
                new AccountProductInteractorImpl(new ServerRepositoryImpl(products.api(personal.AccountsApi.class))),
                UnusedConfirmationFlow.create()), 3);

        viewModel.refresh();
        AccountInfoViewModel.ViewState.SuccessState state =
                (AccountInfoViewModel.ViewState.SuccessState) viewModel.getState().getValue();
        assertEquals("Current", state.getInfoModel().getTitle());

        viewModel.showMessage(3, "Salary");

        assertSame(AccountInfoViewModel.ViewEvent.RefreshEvent.INSTANCE, viewModel.getViewEvents().getValue());
        assertEquals(List.of("getAccount 3", "updateAccount 3 {\"pseudonym\":\"Salary\"}", "getAccount 3"), calls);
        assertEquals(List.of("getAccounts"), products.calls);
    }
}
