package app.deposits.data;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import account.details.AccountDetailsItem;
import app.deposit.dto.AccountProductDto;
import app.deposit.dto.PseudonymRequest;
import app.loan2.ContractDetails;
import app.message.DepositType;
import app.permissions.CreateResponse;
import app.permissions.ToggleRequest;
import io.reactivex.rxjava3.core.Single;
import profile.DataResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 50 (deposit info): the deposit's contract details are read by its id and built from the server's reply. */
@RunWith(RobolectricTestRunner.class)
public class DepositsRepositoryImplTest {

    private static final String DEPOSIT = "{\"openDate\":1577836800000,\"tariffName\":\"Classic\","
            + "\"contractNumber\":\"D-17\",\"interestRate\":\"7.5%\","
            + "\"beginAmount\":{\"currencyType\":\"RUB\",\"amount\":1000.0},"
            + "\"maxAmount\":{\"currencyType\":\"RUB\",\"amount\":5000.0},"
            + "\"ruleInterestPayment\":\"Monthly\",\"earlyRate\":\"0.01\",\"closeAllowed\":true,"
            + "\"accountInterestPayment\":\"4081 7810 0000 0000 0001\",\"informingHint\":\"SMS\","
            + "\"deposit\":{\"id\":17,\"name\":\"Savings\",\"period\":null,"
            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":1200.0},"
            + "\"interestAmount\":{\"currencyType\":\"RUB\",\"amount\":12.5},\"interestRate\":7.5,"
            + "\"closeDate\":0,\"backgroudLogoUrl\":\"logo\",\"accountNumber\":\"42301810000000000017\","
            + "\"constraints\":{\"canDebit\":true},\"widgetStatus\":\"WaitingClose\","
            + "\"widgetStatusText\":\"Closing\",\"widgetStatusDescription\":\"Soon\",\"type\":\"DepositMySolution\"}}";

    @Test
    public void getDepositMapsTheServerReplyToContractDetails() {
        List<Integer> asked = new ArrayList<>();
        DepositsApi api = new DepositsApi() {
            @Override
            public Single<AccountProductDto> getDeposit(int depositId) {
                asked.add(depositId);
                return Single.just(new Gson().fromJson(DEPOSIT, AccountProductDto.class));
            }

            @Override
            public Single<DataResponse> getAgreement(int depositId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<AccountProductDto> updateDeposit(int depositId, PseudonymRequest body) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<CreateResponse> sendSmsInforming(int depositId, ToggleRequest body) {
                throw new UnsupportedOperationException();
            }
        };

        ContractDetails details = new DepositsRepositoryImpl(api).getDeposit(17).blockingGet();

        assertEquals(1, asked.size());
        assertEquals(17, (int) asked.get(0));
        assertEquals("D-17", details.getContractNumber());
        assertEquals("7.5%", details.getRate());
        assertTrue(details.getCanClose());
        assertEquals("40817810000000000001", details.getAccountInterestPayment().getNumber());
        assertNull(details.getAccountDepositPayment());
        assertEquals("SMS", details.getInformingRate().getInterestRateLabel());
        assertEquals(5000.0, details.getMaxAmount().getAmount(), 0.0);

        AccountDetailsItem deposit = details.getDeposit();
        assertEquals(17, deposit.getId());
        assertEquals("Savings", deposit.getName());
        assertEquals("", deposit.getContractPeriod());
        assertNull(deposit.getBalanceLimit());
        assertEquals(3, deposit.getStatus());
        assertEquals(DepositType.DepositMySolution, deposit.getActions());
        assertTrue(deposit.getTag().getPrimary());
        assertFalse(deposit.isActive());
    }
}
