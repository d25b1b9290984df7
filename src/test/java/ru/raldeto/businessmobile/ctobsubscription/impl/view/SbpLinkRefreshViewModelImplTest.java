/*
 * Runs the link refresh view model against a one-method payment API lambda. The lambda records
 * each request as JSON and answers with a subscription reply whose canRefresh is false. Loading
 * must send the ResultState's link as the request's value and emit a single Finished event with
 * the Cancelled result.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.payment.MimeNexSourceImpl;
import app.sbp.api2.QrPaymentApi;
import app.sbp.data.PaymentMethodsRepositoryImpl;
import io.reactivex.rxjava3.core.Single;
import resultstate.Result;
import resultstate.ResultState;
import testing.ImmediateSchedulers;
import transferdto.TransferResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The link refresh screen sends the subscription link, and a reply with no form that can't refresh closes it as cancelled. */
@RunWith(RobolectricTestRunner.class)
public class SbpLinkRefreshViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void linkIsSentAndAReplyWithoutFormFinishesCancelled() {
        Gson gson = new Gson();
        List<String> sent = new ArrayList<>();
        // Each request is serialised with the same Gson, so the assertion below compares the exact
        // JSON body that was sent.
        QrPaymentApi api = request -> {
            sent.add(gson.toJson(request));
            return Single.just(gson.fromJson("{\"type\":\"SbpSubscription\",\"canRefresh\":false}", TransferResponse.class));
        };
        SbpLinkRefreshViewModelImpl viewModel = new SbpLinkRefreshViewModelImpl(
                new ResultState("refresh", "https://qr.example/AS100001"),
                new MimeNexSourceImpl(new PaymentMethodsRepositoryImpl(api, new ScreenDensityResolver(ScreenDensity.XHDPI))));
        List<SbpLinkRefreshViewModel.Event> events = new ArrayList<>();
        // Observing before loadData ensures no event emitted during the load is missed.
        viewModel.getEvents().observeForever(events::add);

        viewModel.loadData();

        assertEquals("[{\"value\":\"https://qr.example/AS100001\"}]", sent.toString());
        assertEquals(1, events.size());
        // The cast also proves that the only event is Finished.
        assertSame(Result.Cancelled.INSTANCE, ((SbpLinkRefreshViewModel.Event.Finished) events.get(0)).getResult());
    }
}
