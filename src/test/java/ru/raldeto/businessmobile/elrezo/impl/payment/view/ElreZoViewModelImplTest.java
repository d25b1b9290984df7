package ru.raldeto.businessmobile.elrezo.impl.payment.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.payment.MimeNexSourceImpl;
import app.sbp.api2.QrPaymentApi;
import app.sbp.data.PaymentMethodsRepositoryImpl;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import transferdto.TransferResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 86: a scanned QR code is sent to the server without its quotes; a code the bank can't pay
 * itself but may open elsewhere redirects, and one it refuses shows the generic error.
 */
@RunWith(RobolectricTestRunner.class)
public class ElreZoViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();
    private final List<Object> requests = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();

    @Test
    public void sendsTheScannedCodeAndRedirectsOrFails() {
        QrPaymentApi api = (QrPaymentApi) Proxy.newProxyInstance(QrPaymentApi.class.getClassLoader(),
                new Class<?>[] {QrPaymentApi.class}, (proxy, method, args) -> {
                    requests.add(args[0]);
                    return Single.just(gson.fromJson(answers.remove(0), TransferResponse.class));
                });
        answers.add("{\"canRefresh\":true}");
        answers.add("{\"canRefresh\":false}");
        ElreZoViewModelImpl viewModel = new ElreZoViewModelImpl(
                new MimeNexSourceImpl(new PaymentMethodsRepositoryImpl(api, new ScreenDensityResolver(ScreenDensity.XHDPI))));

        viewModel.getQrCodeText().setValue("\"https://qr.example/AS100\"");

        assertEquals("{\"value\":\"https://qr.example/AS100\"}", gson.toJson(requests.get(0)));
        assertEquals("https://qr.example/AS100", ((QrCodeState.Redirect) viewModel.getState().getValue()).getQrCodeContent());

        viewModel.getQrCodeText().setValue("https://qr.example/AS200");

        assertEquals(2, requests.size());
        assertNull(((QrCodeState.Error) viewModel.getState().getValue()).getErrorMessage());
    }
}
