package ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.accum.AccumType;
import app.counter.Counter;
import app.data.mapper.TariffSourceImpl;
import app.providers4.DepositProductInteractorImpl;
import app.statement4.StatementRepositoryImpl;
import app.tariff.TariffDetails;
import savings.api.SavingAccountsApi;
import savings.api.SavingAccountsRepositoryImpl;
import testing.ImmediateSchedulers;
import testing.ProductApis;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Job 47: the accumulation account info screen loads the account from the server into its details (name,
 * account card, rate, currency) and renames it: after the new name is sent the dialog closes, the account list
 * is loaded again and the details are reloaded with the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class DrareNexInfoViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private static String account(String name) {
        return account(name, "Classic");
    }

    private static String account(String name, String tariff) {
        return "{\"name\":\"" + name + "\",\"account\":{\"id\":5,\"name\":\"" + name + "\","
                + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":1500.0},\"rateInfo\":{\"rate\":7.5,\"currency\":\"RUB\"},"
                + "\"backgroundLogoUrl\":\"\",\"accountNumber\":\"40817810000000000005\",\"constraints\":{\"canDebit\":true},"
                + "\"tariff\":\"" + tariff + "\",\"accountType\":9},\"contractDate\":0,\"contractNumber\":\"C-5\",\"currency\":\"RUB\","
                + "\"ownerName\":\"Ivanov\",\"paymentTypeName\":\"Monthly\",\"tariffUrl\":\"https://bank/tariff\"}";
    }

    private static DrareNexInfoViewModelImpl viewModel(ProductApis apis) {
        StatementRepositoryImpl repository = new StatementRepositoryImpl(
                new SavingAccountsRepositoryImpl(apis.api(SavingAccountsApi.class)),
                new DepositProductInteractorImpl(new TariffSourceImpl(apis.api(personal.SavingAccountsApi.class))),
                UnusedConfirmationFlow.create());
        return new DrareNexInfoViewModelImpl(repository, new Counter(5));
    }

    @Test
    public void loadsAccountAndRenamesIt() {
        ProductApis apis = new ProductApis()
                .answer("getSavingAccount", account("Savings"))
                .answer("updateSavingAccount", account("Holiday"));
        DrareNexInfoViewModelImpl viewModel = viewModel(apis);

        viewModel.refresh();

        TariffDetails details = ((DrareNexInfoViewModel.ViewState.LoadedState) viewModel.getState().getValue()).getInfoModel();
        assertEquals("Savings", details.getName());
        assertEquals(5, details.getCard().getId());
        assertEquals(1500.0, details.getCard().getAmount().toDouble(), 0.0);
        assertEquals(7.5, details.getCard().getFee().getAmount(), 0.0);
        assertSame(AccumType.AccumMyChoice, details.getCard().getBenefits());
        assertEquals("RUB", details.getCurrency());
        assertEquals("C-5", details.getDescription());

        apis.answer("getSavingAccount", account("Holiday"));
        viewModel.showMessage(5, "Holiday");

        assertSame(DrareNexInfoViewModel.ViewEvent.DismissEvent.INSTANCE, viewModel.getEvents().getValue());
        assertEquals(Arrays.asList("getSavingAccount", "updateSavingAccount", "getSavingAccounts", "getSavingAccount"), apis.calls);
        details = ((DrareNexInfoViewModel.ViewState.LoadedState) viewModel.getState().getValue()).getInfoModel();
        assertEquals("Holiday", details.getName());
    }

    /** Only the Classic tariff is supported: an account of another tariff is shown as the screen's error. */
    @Test
    public void otherTariffShowsError() {
        DrareNexInfoViewModelImpl viewModel = viewModel(new ProductApis().answer("getSavingAccount", account("Savings", "Premium")));

        viewModel.refresh();

        DrareNexInfoViewModel.ViewState.ErrorState error = (DrareNexInfoViewModel.ViewState.ErrorState) viewModel.getState().getValue();
        assertNull(error.getMessage());
    }
}
