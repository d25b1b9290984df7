/*
 * Builds the confirm-form view model over the real gateway and accounts source, with both API
 * interfaces replaced by dynamic proxies that answer from fixed JSON and log every call into one
 * shared list. The test runs onCreate, checks the LiveData outputs for the preselected account,
 * then calls retry and checks the logged requests in the order they were made across both APIs.
 * Because the log is shared, the final assertion also proves which API was called first.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import account.dto.AccountsResponse;
import api.sbp.SbpAccountsApi;
import app.inquiry.data.RepositoryItemsSource;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.mapping.ApiRequestSource;
import app.payment.RequestId;
import app.pull.SbpPullApi;
import app.transfer.dto.PaymentResult;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import metomedata.MinerelConfirmImpl;
import pull.PullGatewayImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Accepting an incoming me2me pull request loads the payer's accounts, preselects the server's default
 * one, shows the pull's details for it (bank, amount, balance left) and accepts the pull from that account;
 * the test checks the requests carry the pull id and chosen account and what the form shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRelConfirmFormViewModelImplTest {

    /**
     * The assertions come straight after onCreate and retry with no waiting, so the Rx work they
     * start has to finish on the calling thread; this rule is set up for that.
     */
    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * Each entry is the method name plus the Gson JSON of its argument array; reflection passes
     * null for a method with no arguments, which Gson writes as "null".
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each call makes a new proxy for the given interface, but all of them share the calls list.
     * Answers are chosen by method name only, and any other method throws, so a request the flow
     * was not expected to make fails the test.
     */
    private <T> T api(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            calls.add(m.getName() + " " + new Gson().toJson(args));
            switch (m.getName()) {
                case "getPullAccounts":
                    // defaultAccountId 12 picks the second account, with a balance of 1000.0; the
                    // first account, 11, is there so that picking the first one by mistake would
                    // show up in the requests.
                    return Single.just(new Gson().fromJson("{\"maxAmount\":100000,\"minAmount\":10,\"defaultAccountId\":12,"
                            + "\"bankTariffsUrl\":\"https://bank/tariffs\",\"accounts\":["
                            + "{\"accountId\":11,\"accountNumber\":\"40817810000000000011\",\"productName\":\"Card\",\"accountType\":1,"
                            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":50.0}},"
                            + "{\"accountId\":12,\"accountNumber\":\"40817810000000000012\",\"productName\":\"Current\",\"accountType\":2,"
                            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":1000.0}}]}", AccountsResponse.class));
                case "getSbpPull":
                    // The bank's name and its label differ so the test can tell which field each
                    // output shows: the label goes to message(), and the name goes to the title.
                    return Single.just(new Gson().fromJson("{\"bank\":{\"name\":\"Other Bank\",\"label\":\"From Other Bank\",\"url\":\"https://bank/logo\"},"
                            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":300.0},\"commission\":{\"currencyType\":\"RUB\",\"amount\":0.0},"
                            + "\"message\":\"300 RUB to Other Bank\"}", PaymentResult.class));
                case "acceptSbpPull":
                    return Completable.complete();
                default:
                    throw new AssertionError("unexpected call " + m.getName());
            }
        }));
    }

    @Test
    public void showsPullForDefaultAccountThenAcceptsIt() {
        ScreenDensityResolver resolver = new ScreenDensityResolver(ScreenDensity.XHDPI);
        MineRelConfirmFormViewModelImpl viewModel = new MineRelConfirmFormViewModelImpl(
                new MinerelConfirmImpl(new PullGatewayImpl(api(SbpPullApi.class), resolver)),
                new RepositoryItemsSource(new ApiRequestSource(api(SbpAccountsApi.class), resolver)),
                new RequestId("pull-5"));
        // A lambda LifecycleOwner whose getLifecycle returns null; it works only as long as
        // onCreate does not ask for the lifecycle.
        LifecycleOwner owner = () -> null;

        viewModel.onCreate(owner);

        assertEquals(Integer.valueOf(1), viewModel.errorState().getValue());
        assertSame(SubmitState.Success.INSTANCE, viewModel.confirmEvent().getValue());
        // This is the bank's label, not its name.
        assertEquals("From Other Bank", viewModel.message().getValue());
        assertEquals("300 RUB to Other Bank", viewModel.successState().getValue());
        // The pull's 300.0 taken from the default account's 1000.0 leaves 700.0.
        assertEquals(700.0, viewModel.balanceAfter().getValue(), 0.001);

        viewModel.retry();

        // The accounts are loaded first, with no arguments. The pull is then fetched with its id
        // and the default accountId 12, and it is accepted with the pull id and that account's
        // accountNumber, not its numeric id.
        assertEquals(List.of("getPullAccounts null", "getSbpPull [\"pull-5\",12]",
                "acceptSbpPull [{\"pullId\":\"pull-5\",\"accountNumber\":\"40817810000000000012\"}]"), calls);
        assertEquals("Other Bank", ((ActionState.Success) viewModel.titleText().getValue()).getValue());
    }
}
