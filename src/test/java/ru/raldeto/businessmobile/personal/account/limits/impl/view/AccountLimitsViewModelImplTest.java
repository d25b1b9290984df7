package ru.raldeto.businessmobile.personal.account.limits.impl.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.limits.source.AccountLimitsInteractor;
import app.statements2.ApiReportSource;
import limits4.LimitsApi;
import model.LimitType;
import statement.Statement;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;

/** Job 44: the account limits screen shows the SBP limits the server sets, with what is used of each; unset ones are left out. */
@RunWith(RobolectricTestRunner.class)
public class AccountLimitsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void showsTheSetLimitsWithWhatIsUsed() {
        ProductApis apis = new ProductApis().answer("getLimits", "{\"sbpDebit\":{\"maxOperationsCount\":10,\"operationsCount\":7,"
                + "\"message\":\"SBP transfers\",\"maxBalance\":{\"currencyType\":\"RUB\",\"amount\":1000.0},"
                + "\"balance\":{\"currencyType\":\"RUB\",\"amount\":400.0}},"
                + "\"sbpCredit\":{\"maxBalance\":{\"currencyType\":\"RUB\",\"amount\":0.0},\"balance\":{\"currencyType\":\"RUB\",\"amount\":0.0}}}");
        AccountLimitsViewModelImpl viewModel = new AccountLimitsViewModelImpl(
                new AccountLimitsInteractor(new ApiReportSource(apis.api(LimitsApi.class))));

        viewModel.onCreate(Lifecycles.owner());

        List<Statement> limits = ((LimitsViewState.LimitsLoaded) viewModel.getState().getValue()).getLimits();
        assertEquals(1, limits.size());
        assertEquals("SBP transfers", limits.get(0).getName());
        assertEquals(LimitType.CHARGE, limits.get(0).getType());
        assertEquals(600.0, limits.get(0).getAmountUsed().getAmount(), 0.001);
        assertEquals(7, limits.get(0).getOperationsLeft());
    }
}
