package ru.raldeto.businessmobile.features.creditdetails.viewmodel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.credit.PaymentsApi;
import app.credit.PaymentsRepositoryImpl;
import app.credit2.CreditApplication;
import app.credit2.CreditId;
import app.credit2.CreditProductServiceImpl;
import app.creditinfo.ui.PaymentStatus;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Job 56 (payment schedule tab): the credit's payments are asked for by its id and shown once loaded. */
@RunWith(RobolectricTestRunner.class)
public class CreditPaymentsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void createLoadsThePaymentsOfTheCredit() {
        List<Integer> asked = new ArrayList<>();
        List<CreditApplication> schedule = Collections.singletonList(
                new CreditApplication(1, true, null, null, PaymentStatus.UNKNOWN, null, null, null, null, null));
        PaymentsApi api = id -> {
            asked.add(id);
            return Single.just(schedule);
        };

        CreditPaymentsViewModelImpl viewModel = new CreditPaymentsViewModelImpl(
                new CreditProductServiceImpl(new PaymentsRepositoryImpl(api)), new CreditId(12));
        viewModel.onCreate(() -> null);

        assertEquals(Collections.singletonList(12), asked);
        assertSame(CreditPaymentsViewModel.ViewState.Loaded.INSTANCE, viewModel.getState().getValue());
        assertSame(schedule, viewModel.getPayments().getValue());
    }
}
