package ru.raldeto.businessmobile.settings.sbp.sbp.main.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.accounts.api.AccountsRepositoryImpl;
import app.items.source.ItemSourceWrapper;
import app.sbp.api3.VelroTraApi;
import app.sbp.consent.SbpConsentRequest;
import app.sbp.consent.SbpConsentResponse;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** Job 94: the SBP screen shows the server's settings and default bank, and switching SBP off sends the flag. */
@RunWith(RobolectricTestRunner.class)
public class VelroTraViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void startShowsTheDefaultBankAndASwitchSendsTheFlagOnce() {
        Gson gson = new Gson();
        List<String> sent = new ArrayList<>();
        VelroTraApi api = new VelroTraApi() {
            @Override
            public Single<SbpConsentResponse> getSettings() {
                return Single.just(gson.fromJson("{\"allowed\":true,\"offerUrl\":\"https://bank/offer\","
                        + "\"account\":{\"title\":\"Bank A\",\"description\":\"Default bank\",\"link\":\"0\"}}",
                        SbpConsentResponse.class));
            }

            @Override
            public Single<SbpConsentResponse> updateSettings(SbpConsentRequest info) {
                sent.add(gson.toJson(info));
                return Single.just(gson.fromJson("{\"allowed\":false}", SbpConsentResponse.class));
            }
        };
        VelroTraViewModelImpl viewModel = new VelroTraViewModelImpl(new ItemSourceWrapper(new AccountsRepositoryImpl(api)));

        viewModel.onStart(() -> null);

        assertSame(VelroTraViewModel.SbpViewState.SbpContentState.INSTANCE, viewModel.getState().getValue());
        assertEquals(Boolean.TRUE, viewModel.getChecked().getValue());
        assertEquals("Bank A", viewModel.getSelectedBank().getValue().getTitle());
        // The link "0" stands for none.
        assertNull(viewModel.getSelectedBank().getValue().getLink());
        assertSame(VelroTraViewModel.SbpProgressState.DoneProgressState.INSTANCE, viewModel.getProgress().getValue());

        viewModel.setSbpEnabled(false);
        // The bound switch calls back with the value just applied: nothing more is sent.
        viewModel.setSbpEnabled(false);

        assertEquals(1, sent.size());
        assertEquals("{\"sbpAllowed\":false}", sent.get(0));
        assertEquals(Boolean.FALSE, viewModel.getChecked().getValue());
        assertNull(viewModel.getSelectedBank().getValue());
        assertSame(VelroTraViewModel.SbpProgressState.IdleProgressState.INSTANCE, viewModel.getProgress().getValue());
        assertSame(VelroTraViewModel.VelroTraCommand.SbpDisabledCommand.INSTANCE, viewModel.getCommands().getValue());
    }
}
