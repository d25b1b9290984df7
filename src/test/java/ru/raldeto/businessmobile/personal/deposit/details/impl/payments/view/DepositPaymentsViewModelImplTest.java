package ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.deposit.payments.DepositPaymentsApi;
import app.deposit.payments.DepositPaymentsSourceImpl;
import app.items2.ItemSourceImpl;
import app.schedule.dto.ScheduleItemDto;
import daltenix.DalteNix;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 52: the deposit's payment schedule is asked for by its id and shown in the server's order. */
@RunWith(RobolectricTestRunner.class)
public class DepositPaymentsViewModelImplTest {

    private static final String FIRST = "{\"amount\":{\"value\":150.25,\"currency\":{\"code\":\"RUB\"}},"
            + "\"date\":1577836800000,\"isNext\":true}";
    private static final String SECOND = "{\"amount\":{\"value\":150.25,\"currency\":{\"code\":\"RUB\"}},"
            + "\"date\":1580515200000,\"isNext\":false}";

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void loadPaymentsShowsTheScheduleOfTheDeposit() {
        List<Integer> asked = new ArrayList<>();
        Gson gson = new Gson();
        DepositPaymentsApi api = id -> {
            asked.add(id);
            return Single.just(Arrays.asList(
                    gson.fromJson(FIRST, ScheduleItemDto.class), gson.fromJson(SECOND, ScheduleItemDto.class)));
        };

        DepositPaymentsViewModelImpl viewModel = new DepositPaymentsViewModelImpl(
                new ItemSourceImpl(new DepositPaymentsSourceImpl(api)), 31);
        viewModel.loadPayments();

        assertEquals(Arrays.asList(31), asked);
        List<DalteNix> payments =
                ((DepositPaymentsViewModel.PaymentsState.Loaded) viewModel.getState().getValue()).getList();
        assertEquals(2, payments.size());
        assertTrue(payments.get(0).isReinvestment());
        assertFalse(payments.get(1).isReinvestment());
        assertEquals(150.25, payments.get(0).getAmount().getAmount(), 0.0);
        assertEquals(2020, payments.get(1).getRateLabel().year);
    }
}
