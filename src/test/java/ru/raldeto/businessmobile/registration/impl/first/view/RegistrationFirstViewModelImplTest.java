package ru.raldeto.businessmobile.registration.impl.first.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.auth.ConfirmCodeResponse;
import app.models.ItemRange;
import io.reactivex.rxjava3.core.Single;
import paymentrequest.PaymentRequestRepository;
import app.auth.CardRequest;
import app.feature.dto.PaymentIdDto;
import app.feature.dto.TransferCodeDto;
import registration.RegistrationApi;
import registration.source.RegistrationDataSourceImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 23: the first registration step sends the card and birthday, and hands the server's request and code ids on. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFirstViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void registrationSendsTheCardAndPassesTheRequestAndCodeIdsOn() {
        Gson gson = new Gson();
        List<String> sent = new ArrayList<>();
        RegistrationApi api = new RegistrationApi() {
            @Override
            public Single<ConfirmCodeResponse> register(CardRequest cardRequest) {
                sent.add(gson.toJson(cardRequest));
                return Single.just(gson.fromJson("{\"session\":{\"token\":\"t-1\"},\"requestId\":41,\"codeId\":7}",
                        ConfirmCodeResponse.class));
            }

            @Override
            public Single<PaymentIdDto> confirmRegistration(long requestId, TransferCodeDto transferCodeDto) {
                throw new AssertionError("the first step only registers");
            }
        };
        RegistrationFirstViewModelImpl viewModel =
                new RegistrationFirstViewModelImpl(new RegistrationDataSourceImpl(new PaymentRequestRepository(api)));

        viewModel.submitRegistration(631152000000L, "4276380012345678");

        assertEquals("{\"cardNumber\":\"4276380012345678\",\"birthday\":631152000000}", sent.get(0));
        assertTrue(viewModel.getState().getValue() instanceof FirstState.Success);
        ItemRange response = ((FirstState.Success) viewModel.getState().getValue()).getResponse();
        assertEquals("t-1", response.getReference().getValue());
        assertEquals(41L, response.getStart());
        assertEquals(7L, response.getEnd());

        // Leaving the screen drops the result, so coming back does not navigate again.
        viewModel.onStop(() -> null);
        assertEquals(FirstState.Idle.INSTANCE, viewModel.getState().getValue());
    }
}
