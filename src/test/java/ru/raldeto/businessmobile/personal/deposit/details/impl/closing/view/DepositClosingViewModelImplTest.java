package ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view;

import calendar.CalendarDay;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import account.details.AccountDetailsItem;
import app.autoconfirm3.AutoConfirmSource;
import app.autoconfirm3.AutoConfirmSourceImpl;
import app.deposit.DepositDetails;
import app.deposits3.DepositApi;
import app.deposits3.DepositRepositoryImpl;
import app.loan2.ContractDetails;
import app.message.DepositType;
import app.message.DualFlags;
import app.promo.AccountNumber;
import io.reactivex.rxjava3.core.Single;
import money.CurrencyCode;
import money.Money;
import records.CreatedRecord;
import records.InfoRecord;
import testing.ImmediateSchedulers;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;

/** Job 54: the closing screen loads the early closing terms of the deposit it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class DepositClosingViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void createLoadsTheEarlyClosingNoticeOfTheDeposit() {
        List<Integer> asked = new ArrayList<>();
        DepositApi api = new DepositApi() {
            @Override
            public Single<InfoRecord> getEarlyClosingInfo(int depositId) {
                asked.add(depositId);
                return Single.just(new Gson().fromJson("{\"info\":\"Interest is paid at 0.01%\"}", InfoRecord.class));
            }

            @Override
            public Single<CreatedRecord> deleteDeposit(int depositId) {
                throw new UnsupportedOperationException();
            }
        };
        Money amount = new Money(1200.0, new CurrencyCode("RUB"));
        AccountDetailsItem deposit = new AccountDetailsItem(17, "Savings", amount,
                AccountNumber.parse("42301810000000000017"), new DualFlags(false, false), "logo", "", amount, 7.5,
                null, null, null, false, 2, "", "", DepositType.Unknown, null);
        ContractDetails details = new ContractDetails(deposit, new CalendarDay(2024, 3, 1), "D-17", amount, false, null, false, true,
                amount, null, null, null, "Monthly", "0.01", "Classic", "7.5%", new CalendarDay(2024, 9, 1), false, null, false, null,
                null, null, null);
        // The confirmation flow is only reached by closeDeposit.
        AutoConfirmSource source = new AutoConfirmSourceImpl(new DepositRepositoryImpl(api), UnusedConfirmationFlow.create());

        DepositClosingViewModelImpl viewModel =
                new DepositClosingViewModelImpl(source, new DepositDetails(details, null));
        viewModel.onCreate(() -> null);

        assertEquals(1, asked.size());
        assertEquals(17, (int) asked.get(0));
        assertEquals("Interest is paid at 0.01%", viewModel.getSuccessState().getValue());
    }
}
