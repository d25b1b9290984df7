/*
 * Builds the sticker request view model on real interactor and data provider layers over a proxy
 * offers API, then checks the offer's values in its live data and that refresh sends the request.
 * The proxy logs each API method it gets into calls, so the last checks prove the order: one offer
 * load, then one post, ending in the succeeded and success states.
 */
package ru.raldeto.businessmobile.stickpayrequest.impl.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import api.offers.SpecialOffersApi;
import app.consent.dto.ConsentScreenDto;
import app.data.mapping.DataProviderImpl;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import domain.StickPayRequestInteractorImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The sticker request screen shows the offer's texts from the stickPay offer, and sending
 * the request ends in the success command.
 */
@RunWith(RobolectricTestRunner.class)
public class EvteDexRequestViewModelImplTest {

    /**
     * The assertions read live values straight after each call, with no waiting in between.
     */
    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<String> calls = new ArrayList<>();

    @Test
    public void showsOfferThenSendsRequest() {
        ConsentScreenDto dto = new Gson().fromJson("{\"title\":\"Sticker\",\"backgroundImageUrl\":\"https://cdn/{os}/{size}/s.png\","
                + "\"description\":\"Pay with a touch\",\"buttonText\":\"Order\",\"conditionsUrl\":\"https://bank/sticker.pdf\"}",
                ConsentScreenDto.class);
        // Any API method other than the two stubbed here throws AssertionError, so an unexpected
        // call fails the test.
        SpecialOffersApi api = (SpecialOffersApi) Proxy.newProxyInstance(SpecialOffersApi.class.getClassLoader(),
                new Class<?>[] {SpecialOffersApi.class}, (proxy, m, args) -> {
                    calls.add(m.getName());
                    switch (m.getName()) {
                        case "getData":
                            return Single.just(dto);
                        case "postEvteDex":
                            return Completable.complete();
                        default:
                            throw new AssertionError(m.getName());
                    }
                });
        EvteDexRequestViewModelImpl viewModel = new EvteDexRequestViewModelImpl(new StickPayRequestInteractorImpl(
                new DataProviderImpl(api, new ScreenDensityResolver(ScreenDensity.XHDPI))));

        viewModel.onCreate(() -> null);

        assertSame(ScreenState.Loaded.INSTANCE, viewModel.getState().getValue());
        assertEquals("Sticker", viewModel.getTitle().getValue());
        assertEquals("https://cdn/android/xhdpi/s.png", viewModel.getCloseButtonText().getValue());
        // The offer's description, buttonText and conditionsUrl are read through getButtonText,
        // getFooterText and getSubtitle in turn.
        assertEquals("Pay with a touch", viewModel.getButtonText().getValue());
        assertEquals("Order", viewModel.getFooterText().getValue());
        assertEquals("https://bank/sticker.pdf", viewModel.getSubtitle().getValue());

        // Here refresh is what posts the request, as the second logged call shows.
        viewModel.refresh();

        assertEquals(List.of("getData", "postEvteDex"), calls);
        assertSame(SubmitState.Succeeded.INSTANCE, viewModel.isLoading().getValue());
        assertSame(ScreenCommand.SuccessCommand.INSTANCE, viewModel.getEvents().getValue());
    }
}
