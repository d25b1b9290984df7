/*
 * The view model gets a DefaultAutoConfirmationGateway whose closing call fails the test, and an
 * interactor that loads accounts through ServerRepositoryImpl from a fixed getAccounts answer. It
 * starts on the account at 100 RUB. After onCreate and a subscription to the interactor's events,
 * the loaded copy with the same id at 0.0 RUB takes its place.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.closing.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import accountinfo.AccountInfoModel;
import accounts.AccountBankProduct;
import app.autoconfirm.DefaultAutoConfirmationGateway;
import app.data.mapper.ServerRepositoryImpl;
import app.promo.AccountNumber;
import app.providers4.AccountProductInteractorImpl;
import money.CurrencyCode;
import money.Money;
import personal.AccountsApi;
import testing.ImmediateSchedulers;
import testing.ProductApis;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The closing screen refuses to close an account with money on it, and once the loaded
 * product list shows the same account at a zero balance it shows that copy and allows closing.
 */
@RunWith(RobolectricTestRunner.class)
public class BrivoVelViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void allowsClosingOnceTheLoadedAccountIsEmpty() {
        // Same id 3 and account number as the shown account, but with a zero balance.
        ProductApis apis = new ProductApis().answer("getAccounts", "[{\"id\":3,\"name\":\"Current\","
                + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":0.0},\"accountNumber\":\"40817810000000000003\","
                + "\"backgroudLogoUrl\":\"\",\"constraints\":{\"canDebit\":true}}]");
        AccountProductInteractorImpl products = new AccountProductInteractorImpl(new ServerRepositoryImpl(apis.api(AccountsApi.class)));
        AccountBankProduct shown = new AccountBankProduct(3, "Current", new Money(100.0, new CurrencyCode("RUB")),
                AccountNumber.of("40817810000000000003"), null, "", false);
        BrivoVelViewModelImpl viewModel = new BrivoVelViewModelImpl(
                new DefaultAutoConfirmationGateway(accountId -> {
                    // Only whether closing is allowed is checked here, and an actual close request
                    // would fail the test.
                    throw new AssertionError("closing was requested");
                }, UnusedConfirmationFlow.create(), products),
                new AccountInfoModel("Current", shown, LocalDate.of(2020, 1, 1), null, null, null, "40817"));
        // An observer is attached so the LiveData is active while its values are read.
        viewModel.getCloseRequest().observeForever(value -> { });
        assertEquals(false, viewModel.getCloseRequest().getValue());

        viewModel.onCreate(() -> null);
        // Subscribing to the interactor's events after onCreate lets the loaded list reach the
        // view model before the assertions below.
        products.getEvents().subscribe();

        assertTrue(viewModel.getAccount().getValue().amount.isZero());
        assertEquals(true, viewModel.getCloseRequest().getValue());
    }
}
