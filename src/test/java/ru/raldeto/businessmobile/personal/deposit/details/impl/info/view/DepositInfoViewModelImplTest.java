package ru.raldeto.businessmobile.personal.deposit.details.impl.info.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import account.details.AccountDetailsItem;
import app.deposit.dto.AccountProductDto;
import app.deposit.dto.PseudonymRequest;
import app.depositinfo.DepositInfoInteractorImpl;
import app.deposits.data.DepositsApi;
import app.deposits.data.DepositsRepositoryImpl;
import app.message.DepositType;
import app.message.DualFlags;
import app.permissions.CreateResponse;
import app.permissions.ToggleRequest;
import app.promo.AccountNumber;
import app.providers4.DepositRepositoryHolder;
import io.reactivex.rxjava3.core.Single;
import money.CurrencyCode;
import money.Money;
import profile.DataResponse;
import testing.ImmediateSchedulers;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Job 51: renaming a deposit sends the new name, reloads the deposit list and shows the reloaded details. */
@RunWith(RobolectricTestRunner.class)
public class DepositInfoViewModelImplTest {

    private static final String RENAMED = "{\"openDate\":1577836800000,\"tariffName\":\"Classic\","
            + "\"contractNumber\":\"D-17\",\"beginAmount\":{\"currencyType\":\"RUB\",\"amount\":1000.0},"
            + "\"maxAmount\":{\"currencyType\":\"RUB\",\"amount\":5000.0},\"ruleInterestPayment\":\"Monthly\","
            + "\"earlyRate\":\"0.01\",\"deposit\":{\"id\":17,\"name\":\"Holidays\","
            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":1200.0},"
            + "\"interestAmount\":{\"currencyType\":\"RUB\",\"amount\":12.5},\"backgroudLogoUrl\":\"logo\","
            + "\"accountNumber\":\"42301810000000000017\",\"constraints\":{},"
            + "\"widgetStatusText\":\"\",\"widgetStatusDescription\":\"\"}}";

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();

    @Test
    public void renameSendsTheNameAndShowsTheReloadedDeposit() {
        List<String> calls = new ArrayList<>();
        DepositsApi api = new DepositsApi() {
            @Override
            public Single<AccountProductDto> getDeposit(int depositId) {
                calls.add("get " + depositId);
                return Single.just(gson.fromJson(RENAMED, AccountProductDto.class));
            }

            @Override
            public Single<AccountProductDto> updateDeposit(int depositId, PseudonymRequest body) {
                calls.add("put " + depositId + " " + gson.toJson(body));
                return Single.just(gson.fromJson(RENAMED, AccountProductDto.class));
            }

            @Override
            public Single<DataResponse> getAgreement(int depositId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<CreateResponse> sendSmsInforming(int depositId, ToggleRequest body) {
                throw new UnsupportedOperationException();
            }
        };
        Money amount = new Money(1200.0, new CurrencyCode("RUB"));
        AccountDetailsItem listed = new AccountDetailsItem(17, "Holidays", amount,
                AccountNumber.parse("42301810000000000017"), new DualFlags(false, false), "logo", "", amount, 7.5,
                null, null, null, false, 2, "", "", DepositType.Unknown, null);
        DepositRepositoryHolder deposits = new DepositRepositoryHolder(() -> {
            calls.add("list");
            return Single.just(Collections.singletonList(listed));
        });

        DepositInfoViewModelImpl viewModel = new DepositInfoViewModelImpl(
                new DepositInfoInteractorImpl(new DepositsRepositoryImpl(api), deposits, UnusedConfirmationFlow.create()),
                deposits, 17);
        viewModel.rename(17, "Holidays");

        assertEquals(3, calls.size());
        assertEquals("put 17 {\"pseudonym\":\"Holidays\"}", calls.get(0));
        assertEquals("list", calls.get(1));
        assertEquals("get 17", calls.get(2));
        assertSame(DepositMainViewModel.ProgressState.ShownProgress.INSTANCE, viewModel.getProgress().getValue());
        DepositInfoViewModel.ScreenState.ContentState data = (DepositInfoViewModel.ScreenState.ContentState) viewModel.getState().getValue();
        assertSame(listed, data.getDeposit());
        assertEquals("Holidays", data.getDetails().getDeposit().getName());
    }
}
