package pincode2;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.auth3.AuthApi;
import app.di.factories.PinPreferences;
import io.reactivex.rxjava3.core.Completable;
import pincode.PinCodeVerifierImpl;
import ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel.EntryPinSetupViewModel;
import ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel.EntryPinSetupViewModelImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 12: the PIN is entered twice; a mismatch starts over, a match is checked with the server,
 * which turns biometric login on (or off on a refusal) and hands the PIN on.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPinSetupTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void confirmedPinIsCheckedAndHandedOn() {
        List<Completable> answers = new ArrayList<>();
        answers.add(Completable.error(new IllegalStateException("refused")));
        answers.add(Completable.complete());
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[] {AuthApi.class},
                (proxy, method, args) -> answers.remove(0));
        Context context = RuntimeEnvironment.getApplication();
        PinPreferences preferences = new PinPreferences(context);
        EntryPinSetupViewModelImpl viewModel = new EntryPinSetupViewModelImpl(4,
                new PinCodeAuthenticator(new PinCodeVerifierImpl(api), preferences));
        List<EntryPinSetupViewModel.Event> events = new ArrayList<>();
        viewModel.getActions().observeForever(events::add);
        viewModel.onCreate(() -> null);

        enter(viewModel, "1234");
        enter(viewModel, "1235");
        assertTrue(viewModel.getState().getValue() instanceof EntryPinSetupViewModel.ViewState.Idle);

        enter(viewModel, "1234");
        enter(viewModel, "1234");
        EntryPinSetupViewModel.ViewState.InProgress confirmation =
                (EntryPinSetupViewModel.ViewState.InProgress) viewModel.getState().getValue();
        assertEquals("refused", confirmation.getErrors().getValue().getMessage());
        assertFalse(preferences.isBiometricEnabled());
        assertTrue(events.isEmpty());

        confirmation.getMessage().setValue("1234");
        assertTrue(preferences.isBiometricEnabled());
        assertEquals("1234", ((EntryPinSetupViewModel.Event.PinEntered) events.get(0)).getPinCode());
    }

    private static void enter(EntryPinSetupViewModelImpl viewModel, String pin) {
        EntryPinSetupViewModel.ViewState state = viewModel.getState().getValue();
        if (state instanceof EntryPinSetupViewModel.ViewState.Idle) {
            ((EntryPinSetupViewModel.ViewState.Idle) state).getMessage().setValue(pin);
        } else {
            ((EntryPinSetupViewModel.ViewState.InProgress) state).getMessage().setValue(pin);
        }
    }
}
