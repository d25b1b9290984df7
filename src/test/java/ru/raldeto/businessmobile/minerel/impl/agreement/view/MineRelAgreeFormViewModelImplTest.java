package ru.raldeto.businessmobile.minerel.impl.agreement.view;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
import app.payment.PaymentDataSourceImpl;
import app.sbp.api.SbpPullDefaultsApi;
import app.sbp.api2.PaymentApi;
import app.sbp.data.AccountsRepositoryImpl;
import app.torsafen.ReceiverTorsaFen;
import bank.RepositoryBankAdder;
import bank.add.AddBankInteractorImpl;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;
import transferdto.SelectableItemDto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Job 85: the agreement form of an incoming me2me pull loads the user's accounts and the SBP banks, shows the
 * requesting bank, and on submit makes the chosen account the default for pulls from that bank; the test checks
 * what the form shows and that the request carries the requesting bank and the chosen account.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRelAgreeFormViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<String> calls = new ArrayList<>();

    private <T> T api(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            calls.add(m.getName() + " " + new Gson().toJson(args));
            switch (m.getName()) {
                case "getPullAccounts":
                    return Single.just(new Gson().fromJson("{\"maxAmount\":100000,\"minAmount\":10,\"defaultAccountId\":11,"
                            + "\"bankTariffsUrl\":\"https://bank/tariffs\",\"accounts\":["
                            + "{\"accountId\":11,\"accountNumber\":\"40817810000000000011\",\"productName\":\"Card\",\"accountType\":1,"
                            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":50.0}},"
                            + "{\"accountId\":12,\"accountNumber\":\"40817810000000000012\",\"productName\":\"Current\",\"accountType\":2,"
                            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":1000.0}}]}", AccountsResponse.class));
                case "getSbpBanks":
                    return Single.just(new Gson().<List<SelectableItemDto>>fromJson("[{\"id\":\"bank-3\",\"name\":\"Third Bank\"},"
                            + "{\"id\":\"bank-7\",\"name\":\"Other Bank\",\"selected\":false}]",
                            new TypeToken<List<SelectableItemDto>>() { }.getType()));
                case "pullDefaults":
                    return Completable.complete();
                default:
                    throw new AssertionError("unexpected call " + m.getName());
            }
        }));
    }

    @Test
    public void showsRequestingBankThenMakesChosenAccountDefault() {
        ScreenDensityResolver resolver = new ScreenDensityResolver(ScreenDensity.XHDPI);
        MineRelAgreeFormViewModelImpl viewModel = new MineRelAgreeFormViewModelImpl(
                new RepositoryBankAdder(new AddBankInteractorImpl(api(SbpPullDefaultsApi.class))),
                new RepositoryItemsSource(new ApiRequestSource(api(SbpAccountsApi.class), resolver)),
                new PaymentDataSourceImpl(new AccountsRepositoryImpl(api(PaymentApi.class), resolver)),
                new ReceiverTorsaFen("bank-7", true));
        LifecycleOwner owner = () -> null;

        viewModel.onStart(owner);

        assertEquals(2, ((ViewState.Content) viewModel.getViewState().getValue()).getData().getValue().size());
        assertEquals("Other Bank", viewModel.getTitleState().getValue());
        assertEquals("bank-7", ((LoadState.Failed) viewModel.getLoadingState().getValue()).getError().getId());

        viewModel.selectPage(1);
        viewModel.submitAgreement();

        assertEquals(List.of("getPullAccounts null", "getSbpBanks null",
                "pullDefaults [{\"bankIdToAdd\":\"bank-7\",\"defaultAccountId\":12}]"), calls);
        assertSame(ConfirmState.Success.INSTANCE, viewModel.getActionState().getValue());
    }
}
