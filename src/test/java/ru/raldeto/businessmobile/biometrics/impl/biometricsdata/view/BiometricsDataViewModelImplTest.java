package ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import app.biometrics.BiometricsApi;
import app.json.IdDto;
import app.payment.args.StringPair;
import app.wallet.WalletRepository;
import productloading.ProductLoaderImpl;
import ru.raldeto.businessmobile.biometrics.impl.main.view.MainBiometricsViewModelImpl;
import app.registration.RegistrationResponse;
import app.registration.RequestIdResponse;
import app.registration.api.RegistrationApi;
import app.transfers.data.TransferGatewayImpl;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 24: the biometrics main screen loads the client's biometrics record (ProductLoaderImpl, WalletRepository); the
 * data step loads the client's data for the EBS session and secret (TransferGatewayImpl,
 * RegistrationStatusMapper), prefills the phone, and on confirmation sends the registration date, phone and consent,
 * opening the SMS confirmation of the returned request.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricsDataViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<String> sent = new ArrayList<>();
    private final List<Command> commands = new ArrayList<>();

    private BiometricsDataViewModelImpl viewModel() {
        RegistrationApi api = (RegistrationApi) Proxy.newProxyInstance(RegistrationApi.class.getClassLoader(),
                new Class<?>[] {RegistrationApi.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + " " + args[0] + " " + new Gson().toJson(args[1]));
                    return method.getName().equals("getRegistrationStatus")
                            ? Single.just(new Gson().fromJson("{\"isSuccess\":true,\"personalInfo\":{\"fullName\":\"Ivanov Ivan\","
                                    + "\"mobilePhone\":\"+79990001122\",\"conditionsUrls\":{\"conditionsDbo\":\"https://dbo\","
                                    + "\"conditionsPersonalInfo\":\"https://pd\"}}}", RegistrationResponse.class))
                            : Single.just(new Gson().fromJson("{\"requestId\":\"req-9\"}", RequestIdResponse.class));
                });
        BiometricsDataViewModelImpl viewModel =
                new BiometricsDataViewModelImpl(new StringPair("session-1", "secret-1"), new TransferGatewayImpl(api));
        viewModel.getEvents().observeForever(commands::add);
        viewModel.onStart((LifecycleOwner) () -> null);
        return viewModel;
    }

    @Test
    public void confirmsTheLoadedDataWithTheRegistrationDate() {
        BiometricsDataViewModelImpl viewModel = viewModel();

        assertEquals("getRegistrationStatus session-1 \"secret-1\"", sent.get(0));
        ViewState.Content content = (ViewState.Content) viewModel.getState().getValue();
        assertEquals("Ivanov Ivan", content.getData().getDetails().getFullName());
        assertEquals("https://dbo", content.getData().getDetails().getAccounts().getDebitNumber());
        assertEquals("+79990001122", viewModel.getNavigationEvents().getInput().getValue());

        LocalDate date = LocalDate.of(2020, 2, 1);
        viewModel.getRoute().setValue(date);
        viewModel.close();

        long millis = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("submitRegistration session-1 {\"registrationDate\":" + millis
                + ",\"phone\":\"+79990001122\",\"acceptedAllConditions\":true}", sent.get(1));
        assertEquals(RequestStatus.Success.INSTANCE, viewModel.getRetryCommand().getValue());
        assertEquals("req-9", ((Command.ShowConfirmation) commands.get(commands.size() - 1)).getRequestId());
    }

    @Test
    public void mainScreenLoadsTheClientsBiometricsRecord() {
        BiometricsApi api = (BiometricsApi) Proxy.newProxyInstance(BiometricsApi.class.getClassLoader(),
                new Class<?>[] {BiometricsApi.class}, (proxy, method, args) -> {
                    sent.add(method.getName());
                    return Single.just(new Gson().fromJson("{\"id\":7}", IdDto.class));
                });
        MainBiometricsViewModelImpl main =
                new MainBiometricsViewModelImpl(new ProductLoaderImpl(new WalletRepository(api)));

        main.onCreate((LifecycleOwner) () -> null);

        assertEquals(List.of("fetchBiometrics"), sent);
        assertTrue(main.getState().getValue() instanceof ru.raldeto.businessmobile.biometrics.impl.main.view.ViewState.Success);
    }
}
