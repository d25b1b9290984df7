/*
 * Checks the C2B view model against a proxy SBP API that logs each call with its first argument.
 * onCreate must fetch the intent's accounts and publish them as list content, with the tariffs
 * link as the message. cancel must then delete the same intent and leave the delete state idle.
 * Only two method names are answered; any other call fails the test with an AssertionError.
 */
package ru.raldeto.businessmobile.ctob.impl.view;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.accounts.AccountsResponse;
import app.dorvivex.MimeNexServiceImpl;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.mimenex.MimeNexRepositoryImpl;
import app.payment.MimeNex;
import app.sbp.api4.SbpMimeNexApi;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Paying a merchant via SBP C2B loads the token intent's accounts (with the SBP tariffs link) for the
 * user to choose from, and cancelling deletes the intent; the test checks both calls reach the intent id and
 * what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CtoBViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void loadsIntentAccountsThenCancelsIntent() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy implements the whole interface, so every method lands in this handler
        // and is recorded as name plus intent id, for example "getMimeNex intent-7".
        SbpMimeNexApi api = (SbpMimeNexApi) Proxy.newProxyInstance(SbpMimeNexApi.class.getClassLoader(),
                new Class<?>[] {SbpMimeNexApi.class}, (proxy, m, args) -> {
                    calls.add(m.getName() + " " + args[0]);
                    if (m.getName().equals("getMimeNex")) {
                        // One account with 500.0 RUB, parsed by Gson into the response type the
                        // repository reads.
                        return Single.just(new Gson().fromJson("{\"sbpTariffsUrl\":\"https://bank/tariffs\",\"accounts\":["
                                + "{\"accountNumber\":\"40817810000000000001\",\"productName\":\"Current\",\"accountType\":2,"
                                + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":500.0}}]}", AccountsResponse.class));
                    }
                    if (m.getName().equals("deleteMimeNex")) return Completable.complete();
                    throw new AssertionError("unexpected call " + m.getName());
                });
        CtoBViewModelImpl viewModel = new CtoBViewModelImpl(new MimeNexServiceImpl(
                new MimeNexRepositoryImpl(api, new ScreenDensityResolver(ScreenDensity.XHDPI)), UnusedConfirmationFlow.create()),
                new MimeNex("intent-7"));

        // Lambda implementation of LifecycleOwner whose getLifecycle returns null; it only serves
        // as the argument onCreate takes.
        LifecycleOwner owner = () -> null;
        viewModel.onCreate(owner);

        // The cast throws ClassCastException if loading left any state other than content.
        ListState.ContentState content = (ListState.ContentState) viewModel.getState().getValue();
        assertEquals(1, content.getItemsLiveData().getValue().size());
        assertEquals("40817810000000000001", content.getItemsLiveData().getValue().get(0).getAccountNumber());
        assertEquals("https://bank/tariffs", viewModel.getMessage().getValue());

        viewModel.cancel();

        // List equality also checks order: the load must come before the delete, and both must use
        // the id given to the view model.
        assertEquals(List.of("getMimeNex intent-7", "deleteMimeNex intent-7"), calls);
        assertSame(DeleteState.DeleteIdle.INSTANCE, viewModel.getErrors().getValue());
    }
}
