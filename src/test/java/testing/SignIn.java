/*
 * Builds the app's sign-in repository for tests. The AuthApi the caller passes sits under two
 * layers, AuthServiceImpl and then AuthApiImpl, so the repository's calls reach it through both.
 * The repository gets the caller's own storage and session objects as they are. Each call makes a
 * new repository, but all of them share one classifier.
 */
package testing;

import app.auth2.AuthRepositoryImpl;
import app.auth3.AuthApi;
import app.auth3.AuthServiceImpl;
import app.auth5.AuthApiImpl;
import app.auth5.ErrorMapper;
import app.di.factories.LoginState;
import app.di.factories.PinPreferences;
import app.di.factories.SessionManager;
import app.factory2.DeviceInfo;
import app.message.ErrorClassifier;
import io.reactivex.rxjava3.core.Single;

/** The app's sign-in repository, AuthRepositoryImpl, over an AuthApi that the test fakes; no error is retryable, fatal or ignorable. */
public final class SignIn {

    /**
     * Every method answers false whatever error it is given, so one instance can serve every
     * repository built here.
     */
    public static final ErrorClassifier CLASSIFIER = new ErrorClassifier() {
        @Override public boolean isRetryable(Throwable error) { return false; }
        @Override public boolean isFatal(Throwable error) { return false; }
        @Override public boolean isIgnorable(Throwable error) { return false; }
    };

    private SignIn() {
    }

    public static AuthRepositoryImpl repository(AuthApi api, PinPreferences storage, SessionManager sessions) {
        // The device source is a lambda that gives a Single of one fixed device each time it is
        // called.
        return new AuthRepositoryImpl(
                () -> Single.just(new DeviceInfo("Pixel", "google", "Google", "14", "dev-1", null)),
                new AuthApiImpl(new AuthServiceImpl(api)),
                new ErrorMapper(CLASSIFIER),
                storage,
                sessions,
                new LoginState.LoginStateFactory());
    }
}
