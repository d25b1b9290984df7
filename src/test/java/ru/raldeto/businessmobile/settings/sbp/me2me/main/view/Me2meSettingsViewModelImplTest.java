package ru.raldeto.businessmobile.settings.sbp.me2me.main.view;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.accounts.api.AccountsRepositoryImpl;
import app.items.source.ItemSourceWrapper;
import app.sbp.api3.VelroTraApi;
import app.sbp.consent.SbpConsentRequest;
import app.sbp.consent.SbpConsentResponse;
import app.settings.SettingsInfo;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Job 96: the me2me settings show the pull account from the server, and a newly chosen account replaces it. */
@RunWith(RobolectricTestRunner.class)
public class Me2meSettingsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void thePullAccountIsShownAndAChosenOneReplacesIt() {
        Gson gson = new Gson();
        VelroTraApi api = new VelroTraApi() {
            @Override
            public Single<SbpConsentResponse> getSettings() {
                return Single.just(gson.fromJson("{\"allowed\":true,"
                        + "\"account\":{\"title\":\"Incoming\",\"description\":\"Card *1234\",\"link\":\"0\"},"
                        + "\"pullAccount\":{\"title\":\"Pull\",\"description\":\"Account *5678\",\"link\":\"https://bank/pull\"}}",
                        SbpConsentResponse.class));
            }

            @Override
            public Single<SbpConsentResponse> updateSettings(SbpConsentRequest info) {
                throw new UnsupportedOperationException();
            }
        };
        Me2meSettingsViewModelImpl viewModel = new Me2meSettingsViewModelImpl(new ItemSourceWrapper(new AccountsRepositoryImpl(api)));

        viewModel.onStart(() -> null);

        assertSame(Me2meSettingsViewModel.ViewState.Loaded.INSTANCE, viewModel.getState().getValue());
        assertEquals("Account *5678", viewModel.getAccountDataLiveData().getValue().getDescription());
        assertEquals("https://bank/pull", viewModel.getAccountDataLiveData().getValue().getLink());
        assertEquals(Boolean.TRUE, viewModel.getAccountSelectedLiveData().getValue());

        viewModel.getUpdateListener().onAccountSelected(new SettingsInfo(true, null, null,
                new SettingsInfo.Notice("Pull", "Account *9012", null)));

        assertEquals("Account *9012", viewModel.getAccountDataLiveData().getValue().getDescription());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Me2meSettingsViewModel.Command.ShowAccountChangedDialog.INSTANCE, viewModel.getCommands().getValue());
    }
}
