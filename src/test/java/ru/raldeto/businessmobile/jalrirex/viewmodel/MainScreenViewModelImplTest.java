package ru.raldeto.businessmobile.jalrirex.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.credit.offer.OfferApi;
import app.credit.offer.OfferRepositoryImpl;
import app.factory2.SessionManager;
import app.files.ShareFileInteractor;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.productlist.viewmodel.SettingsViewModel;
import credit.application.CreditApplicationSourceImpl;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import ui.drarotia.UploadScreenPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Job 64: the pre-approved credit offer loads its conditions as a form, and accepting sends the form and hands the
 * server's answer on as the credit request's startup model (built as the screen's MainScreenDependenciesFactory 4
 * and RenriRoFactory 18 build it).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenViewModelImplTest {

    private static final String CONDITIONS = "{\"id\":\"o1\",\"screen\":{\"header\":{\"type\":\"standard\",\"screenTitle\":\"Your offer\"},"
            + "\"content\":{\"sections\":[{\"title\":\"Loan\",\"cells\":[{\"type\":\"TextInput\",\"id\":\"c1\",\"title\":\"Amount\","
            + "\"fieldName\":\"amount\",\"value\":{\"placeholder\":\"100000\"}}]}],\"actions\":[{\"type\":\"Cancel\",\"title\":\"Accept\"}]}}}";

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void loadsTheOfferAndAcceptsIt() {
        List<String> sent = new ArrayList<>();
        OfferApi api = (OfferApi) Proxy.newProxyInstance(OfferApi.class.getClassLoader(), new Class<?>[] {OfferApi.class},
                (proxy, method, args) -> {
                    sent.add(method.getName());
                    String json = method.getName().equals("getConditions") ? CONDITIONS : "{\"requestId\":\"r-9\"}";
                    return Single.just(new Gson().fromJson(json,
                            ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]));
                });
        SettingsViewModel credits = (SettingsViewModel) Proxy.newProxyInstance(SettingsViewModel.class.getClassLoader(),
                new Class<?>[] {SettingsViewModel.class}, (proxy, method, args) -> {
                    sent.add("reload " + method.getName());
                    return Single.just(Collections.emptyList());
                });
        SessionManager sessions = (SessionManager) Proxy.newProxyInstance(SessionManager.class.getClassLoader(),
                new Class<?>[] {SessionManager.class}, (proxy, method, args) -> null);
        ShareFileInteractor files = (ShareFileInteractor) Proxy.newProxyInstance(ShareFileInteractor.class.getClassLoader(),
                new Class<?>[] {ShareFileInteractor.class}, (proxy, method, args) -> {
                    throw new AssertionError("no file here");
                });
        MainScreenViewModelImpl viewModel = new MainScreenViewModelImpl(new JalriRexViewModel(
                new UploadScreenPresenter(sessions, new ScreenDensityResolver(ScreenDensity.XHDPI)),
                new CreditApplicationSourceImpl(new OfferRepositoryImpl(api), credits), files));
        List<WizardViewModel.WizardEvent> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);
        viewModel.getRenriRo().observeForever(cells -> { });

        viewModel.onStart(Lifecycles.owner());
        assertSame(WizardViewModel.WizardState.SuccessState.INSTANCE, viewModel.getState().getValue());
        // The section's title, then its field.
        assertEquals(2, viewModel.getRenriRo().getValue().size());

        viewModel.proceed();
        assertEquals("[getConditions, acceptOffer, reload load]", sent.toString());
        assertEquals("{\"requestId\":\"r-9\"}",
                ((WizardViewModel.WizardEvent.StartupRequestEvent) events.get(0)).getCreditRequestStartupModel().getValue());
        assertSame(WizardViewModel.WizardState.IdleState.INSTANCE, viewModel.getState().getValue());
    }
}
