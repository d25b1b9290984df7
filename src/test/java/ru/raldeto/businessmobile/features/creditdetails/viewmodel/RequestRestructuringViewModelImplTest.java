package ru.raldeto.businessmobile.features.creditdetails.viewmodel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.credit.RestructuringApi;
import app.credit.RestructuringRepositoryImpl;
import app.credit2.CreditListService;
import app.credit2.CreditListServiceImpl;
import com.google.gson.Gson;
import app.credit2.CreditProduct;
import app.credit2.CreditResult;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 58: a restructuring request sends the credit, the terms consent and the amount, and shows the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class RequestRestructuringViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void sendRequestShowsTheServersAnswer() {
        List<Object> sent = new ArrayList<>();
        RestructuringApi api = (id, request) -> {
            sent.add(id);
            sent.add(request.getTermsAccepted());
            sent.add(request.getAmount());
            return Single.just(new Gson().fromJson(
                    "{\"success\":true,\"title\":\"Request sent\",\"message\":\"We will call you\"}",
                    RestructuringApi.RestructuringResponse.class));
        };
        CreditListService service = new CreditListServiceImpl(new RestructuringRepositoryImpl(api));
        CreditProduct.Offer offer = new CreditProduct.Offer("Restructuring", null,
                new CreditProduct.Rate("Term", "12", "months", 6, 24, 6),
                new CreditProduct.Terms("https://terms", "I agree", "terms", true));
        CreditProduct credit = new CreditProduct(41, "Credit", null, null, null, null, null, "RUB", "10",
                null, null, true, false, null, null, null, false, null, null, null, false, null, false, true);

        RequestRestructuringViewModelImpl viewModel =
                new RequestRestructuringViewModelImpl(offer, credit, service, new CountingProducts());
        viewModel.sendRequest();

        assertEquals(java.util.Arrays.asList(41, true, 6), sent);
        Object state = viewModel.getState().getValue();
        assertTrue(state instanceof RequestRestructuringViewModel.ViewState.Message.Success);
        assertEquals("Request sent", ((RequestRestructuringViewModel.ViewState.Message) state).getTitle());
        assertEquals("We will call you", ((RequestRestructuringViewModel.ViewState.Message) state).getText());
    }
}
