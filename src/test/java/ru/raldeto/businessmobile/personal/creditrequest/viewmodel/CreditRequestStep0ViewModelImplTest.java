/*
 * Builds the step 0 view model by hand over interface proxies, starts it once, and checks what it
 * did. The dictionary proxy records each method name it is called with and answers every call with
 * the same JSON, turned into whatever the method's Single carries. The credit API proxy throws on
 * any call, so the test fails if the view model asks the server for the application instead of
 * using the token. The session proxy returns null for every call. After `onStart`, the checks read
 * the shared host, which received the token's application and the dictionary.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import api2.DictionaryApi;
import app.creditrequest2.CreditRequestSharedViewModel;
import app.factory2.SessionManager;
import app.items3.ItemsSourceImpl;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.loan.application.ElmaCreditApi;
import app.loan.application.ElmaCreditRepositoryImpl;
import app.mapping2.ApiServiceProvider;
import io.reactivex.rxjava3.core.Single;
import onboarding.ProfileServiceImpl;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.SignIn;
import tokens.Token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A credit request started from an offer's token opens its first step with the application the token
 * carries and the ELMA dictionaries, then goes on to step one (built as CreditRequestViewModelProvider kind 0
 * builds it, over the request host and the profile service CreditRequestSteps makes).
 */
@RunWith(RobolectricTestRunner.class)
public class CreditRequestStep0ViewModelImplTest {

    /**
     * The assertions right after `onStart` need its Rx chains already finished; the test relies on
     * this rule for that.
     */
    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void startsFromTheTokenAndGoesOnToStepOne() {
        // Method names in call order, so the check below can tell one call from several.
        List<String> sent = new ArrayList<>();
        DictionaryApi dictionaries = (DictionaryApi) Proxy.newProxyInstance(DictionaryApi.class.getClassLoader(),
                new Class<?>[] {DictionaryApi.class}, (proxy, method, args) -> {
                    sent.add(method.getName());
                    // Takes the T out of the method's `Single<T>` and parses the same JSON into
                    // it, so any dictionary method gets an answer whose `workType` holds one item.
                    return Single.just(new Gson().fromJson("{\"workType\":[{\"key\":\"1\",\"name\":\"Office\"}]}",
                            ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]));
                });
        ElmaCreditApi credits = (ElmaCreditApi) Proxy.newProxyInstance(ElmaCreditApi.class.getClassLoader(),
                new Class<?>[] {ElmaCreditApi.class}, (proxy, method, args) -> {
                    // Throwing here fails the test on any call to the credit API.
                    throw new AssertionError("the token carries the application");
                });
        SessionManager sessions = (SessionManager) Proxy.newProxyInstance(SessionManager.class.getClassLoader(),
                new Class<?>[] {SessionManager.class}, (proxy, method, args) -> null);
        // One host object fills both host parameters of the constructor, so the data step 0 hands
        // on can be read back from it.
        CreditRequestSharedViewModel host = new CreditRequestSharedViewModel();
        CreditRequestStep0ViewModelImpl viewModel = new CreditRequestStep0ViewModelImpl(new ScreenDensityResolver(ScreenDensity.XHDPI),
                host, host, new ProfileServiceImpl(new ElmaCreditRepositoryImpl(credits, host), sessions),
                new ItemsSourceImpl(new ApiServiceProvider(dictionaries)), SignIn.CLASSIFIER,
                new Token("{\"isSmallCredit\":true,\"statement\":{\"general\":{\"surname\":\"Ivanov\",\"name\":\"Ivan\"}}}"));
        List<CreditRequestStep0ViewModel.Effect> effects = new ArrayList<>();
        // `observeForever` collects every effect without an active lifecycle.
        viewModel.getOneShotEvents().observeForever(effects::add);

        viewModel.onStart(Lifecycles.owner());

        // Exactly one dictionary call, `fetchDictionary`, and no other.
        assertEquals("[fetchDictionary]", sent.toString());
        // The last effect emitted is `Finished`, which sends the flow on to step one.
        assertSame(CreditRequestStep0ViewModel.Effect.Finished.INSTANCE, effects.get(effects.size() - 1));
        assertEquals("Ivanov", host.getStepOneRequestData().getRegistrationForm().getSurname());
        assertTrue(host.getStepOneRequestData().isLoading());
        // "Office" is the single `workType` item the dictionary proxy answered with.
        assertEquals("Office", host.getSelectedDocument().findItems("workType").get(0).getName());
    }
}
