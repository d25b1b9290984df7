/*
 * Builds the password sign-in chain from the real AuthRepositoryImpl, AuthApiImpl and
 * AuthServiceImpl over a proxied AuthApi. The version check is built from ProfileProvider and
 * SummaryRepository over a proxied UpdateApi. Both proxies come from one helper that logs every
 * method name into a shared list and answers with a Single of JSON parsed into a given type.
 * signIn requests a token, passes the result to the view model through onLoginAttempted and
 * returns every screen state it observed. Each test chooses the version reply and checks the last
 * screen.
 */
package ru.raldeto.businessmobile.common.entry.container.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import androidx.core.app.NotificationManagerCompat;
import app.auth2.AuthRepositoryImpl;
import app.auth3.AuthApi;
import app.auth3.AuthServiceImpl;
import app.auth5.AuthApiImpl;
import app.auth5.ErrorMapper;
import app.cashback.availability.Availability;
import app.di.factories.LoginState;
import app.di.factories.PinPreferences;
import app.di.factories.ProfileProvider;
import app.di.factories.SessionManager;
import app.factory2.AuthResult;
import app.factory2.DeviceInfo;
import app.message.ErrorClassifier;
import app.notifications3.NotificationChannelsImpl;
import app.scheduler.SystemClock2;
import app.update.UpdateApi;
import io.reactivex.rxjava3.core.Single;
import profile.LoginResponse;
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModel.ScreenState;
import summary.SummaryRepository;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The sign-in container takes the password login's result (through the real AuthRepositoryImpl), checks the
 * app version (ProfileProvider/SummaryRepository) and opens the next screen: the update screen for a critical
 * version, else the notification permission request once it has made the notification channel.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryContainerViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * Shared by both proxies, so the order of calls across the auth and update APIs is kept.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The repository and the view model receive this same session manager and the same PIN
     * storage, so the view model sees what the sign-in stored.
     */
    private final SessionManager sessions = new SessionManager(new SystemClock2());
    private final PinPreferences storage = new PinPreferences(RuntimeEnvironment.getApplication());
    /**
     * Answers false for every error on all three questions.
     */
    private final ErrorClassifier classifier = new ErrorClassifier() {
        @Override public boolean isRetryable(Throwable error) { return false; }
        @Override public boolean isFatal(Throwable error) { return false; }
        @Override public boolean isIgnorable(Throwable error) { return false; }
    };

    @SuppressWarnings("unchecked")
    private <T> T api(Class<T> type, Class<?> answerType, String json) {
        // Each proxy gives the same reply to any method, whatever the arguments, and logs the
        // method name first.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            // The JSON is parsed anew on each call, so every call gets its own object.
            return Single.just(new Gson().fromJson(json, answerType));
        });
    }

    /** Signs in with a password through the auth chain, then hands the result to the container. */
    private List<ScreenState> signIn(String versionJson) {
        // The device info is fixed. The login reply carries token tok-1, subject guid-1 and a
        // timeout of 600.
        AuthRepositoryImpl auth = new AuthRepositoryImpl(
                () -> Single.just(new DeviceInfo("Pixel", "google", "Google", "14", "dev-1", null)),
                new AuthApiImpl(new AuthServiceImpl(api(AuthApi.class, LoginResponse.class,
                        "{\"token\":\"tok-1\",\"subjGuid\":\"guid-1\",\"timeoutExpired\":600}"))),
                new ErrorMapper(classifier), storage, sessions, new LoginState.LoginStateFactory());
        EntryContainerViewModelImpl viewModel = new EntryContainerViewModelImpl(
                storage,
                new ProfileProvider(new SummaryRepository(api(UpdateApi.class, UpdateApi.VersionInfo.class, versionJson))),
                auth, sessions, Availability.Available, new ErrorMapper(classifier),
                new NotificationChannelsImpl(RuntimeEnvironment.getApplication()));
        List<ScreenState> screens = new ArrayList<>();
        // Observed before the login result is passed in, so every state set afterwards is
        // recorded.
        viewModel.getScreenState().observeForever(screens::add);

        // blockingGet runs the password request to its result before the view model is told of it.
        AuthResult result = auth.requestToken("ivanov", "secret").blockingGet();
        viewModel.onLoginAttempted("ivanov", result, false);
        return screens;
    }

    @Test
    public void criticalVersionOpensTheUpdateScreen() {
        List<ScreenState> screens = signIn("{\"title\":\"Update\",\"importance\":\"Critical\"}");

        // Exactly two calls, login then version, so the version is asked for only after sign-in
        // and nothing else is called.
        assertEquals(List.of("loginWithPassword", "getVersionInfo"), calls);
        ScreenState.ShowUpdateScreen update = (ScreenState.ShowUpdateScreen) screens.get(screens.size() - 1);
        assertEquals("Update", update.getUpdate().getTitle());
        // The importance string Critical comes back as the number 3.
        assertEquals(3, update.getUpdate().getImportance());
    }

    @Test
    public void currentVersionAsksForNotificationsOnceTheChannelIsMade() {
        // An empty title with Normal importance leads away from the update screen.
        List<ScreenState> screens = signIn("{\"title\":\"\",\"importance\":\"Normal\"}");

        assertTrue(screens.get(screens.size() - 1) instanceof ScreenState.RequestNotificationPermission);
        // Looked up by its id on the application's notification manager after the flow has run.
        assertNotNull(NotificationManagerCompat.from(RuntimeEnvironment.getApplication())
                .getNotificationChannel("lockomobile_channel_0"));
    }
}
