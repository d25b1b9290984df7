package ru.raldeto.businessmobile.settings.sbp.accounts.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.accounts.model.AccountInfo;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.sbp.api3.VelroTraApi;
import app.sbp.consent.SbpConsentRequest;
import app.sbp.consent.SbpConsentResponse;
import app.sbp.incoming.IncomingPayApi;
import app.settings.AccountSettings;
import app.settings.AccountType;
import app.settings.SettingsInfo;
import app.settings.account.SettingsAccountUseCaseImpl;
import io.reactivex.rxjava3.core.Single;
import settings.SettingsAccountRepository;
import testing.ImmediateSchedulers;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Job 95: the account picker for incoming SBP transfers lists the accounts offered for them, starts on the first,
 * and saves the chosen one as the SBP account, showing the settings the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAccountViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void listsTheAccountsAndSavesTheChosenOne() {
        Gson gson = new Gson();
        IncomingPayApi accountsApi = new ProductApis().answer("loadAccounts", "["
                + "{\"accountId\":11,\"amount\":{\"currencyType\":\"RUB\",\"amount\":500.0},\"productName\":\"Current\","
                + "\"backgroundUrl\":\"https://cdn/{os}/{size}/bg.png\",\"accountType\":1,\"accountNumber\":\"40817810000000000011\"},"
                + "{\"accountId\":12,\"amount\":{\"currencyType\":\"RUB\",\"amount\":20.0},\"productName\":\"Savings\","
                + "\"backgroundUrl\":\"https://cdn/{os}/{size}/s.png\",\"accountType\":9,\"accountNumber\":\"40817810000000000012\"}]")
                .api(IncomingPayApi.class);
        List<String> sent = new ArrayList<>();
        VelroTraApi settingsApi = new VelroTraApi() {
            @Override
            public Single<SbpConsentResponse> getSettings() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<SbpConsentResponse> updateSettings(SbpConsentRequest info) {
                sent.add(gson.toJson(info));
                return Single.just(gson.fromJson("{\"allowed\":true,"
                        + "\"account\":{\"title\":\"Savings\",\"description\":\"Account *0012\",\"link\":\"12\"}}",
                        SbpConsentResponse.class));
            }
        };
        // As the app's factories join them: the repository over both APIs, the use case, then the view model.
        SelectAccountViewModelImpl viewModel = new SelectAccountViewModelImpl(
                new SettingsAccountUseCaseImpl(new SettingsAccountRepository(accountsApi, settingsApi,
                        new ScreenDensityResolver(ScreenDensity.XHDPI))),
                new AccountSettings(AccountType.SBP, true),
                new SettingsInfo(true, null, null, null));
        List<SelectAccountEvent> events = new ArrayList<>();
        viewModel.getNavigation().observeForever(events::add);

        viewModel.onStart(() -> null);

        assertSame(SelectAccountState.LoadedState.INSTANCE, viewModel.getState().getValue());
        List<AccountInfo> accounts = viewModel.getLoading().getValue();
        assertEquals(2, accounts.size());
        assertEquals("Current", accounts.get(0).getProductName());
        assertEquals("https://cdn/android/xhdpi/bg.png", accounts.get(0).getProductCode());
        assertEquals(1, accounts.get(0).getAccountType());
        // Type codes the account views don't know fall back to 6.
        assertEquals(6, accounts.get(1).getAccountType());
        // With no SBP account set yet, the first account is taken.
        assertEquals("11", viewModel.getError().getValue());

        viewModel.selectAccount("12");
        viewModel.refresh();

        assertEquals(1, sent.size());
        assertEquals("{\"sbpAllowed\":true,\"accountId\":\"12\"}", sent.get(0));
        SettingsInfo saved = ((SelectAccountEvent.SettingsUpdatedEvent) events.get(0)).getUpdatedSettings();
        assertEquals("Account *0012", saved.getPrimary().getDescription());
    }
}
