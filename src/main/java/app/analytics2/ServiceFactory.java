/*
 * Acts as a Dagger factory for two object graphs; kind selects which types the four providers'
 * values are cast to and which constructor receives them. Kind 0 builds an ErrorReporter from an
 * analytics helper, a change-limit repository, a session manager and an error classifier. Any
 * other kind builds a SbpNotificationEnvironment from a density resolver, a Context, an
 * OkHttpClient and a Locale.
 */
package app.analytics2;

import android.content.Context;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import java.util.Locale;

import app.message.ErrorClassifier;

import app.livedata.ScreenDensityResolver;

import app.notification2.SbpNotificationEnvironment;

import app.factory2.ChangeLimitRepository;
import app.factory2.SessionManager;

public final class ServiceFactory implements Factory {

    /**
     * 0 selects ErrorReporter; every other value, not just 1, selects SbpNotificationEnvironment.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public ServiceFactory(
            Provider firstProvider,
            Provider secondProvider,
            Provider thirdProvider,
            Provider fourthProvider,
            int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Each call asks all four providers again, in order first to fourth, so whether instances are
     * shared depends on the providers. A provider whose value has the wrong type for the kind
     * fails with ClassCastException.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                AnalyticsHelper first = (AnalyticsHelper) firstProvider.get();
                ChangeLimitRepository second = (ChangeLimitRepository) secondProvider.get();
                SessionManager third = (SessionManager) thirdProvider.get();
                ErrorClassifier fourth = (ErrorClassifier) fourthProvider.get();
                return new ErrorReporter(first, second, third, fourth);
            }
            case 1:
            default:
                ScreenDensityResolver first = (ScreenDensityResolver) firstProvider.get();
                Context second = (Context) secondProvider.get();
                OkHttpClient third = (OkHttpClient) thirdProvider.get();
                Locale fourth = (Locale) fourthProvider.get();
                return new SbpNotificationEnvironment(
                        first,
                        second,
                        third,
                        fourth
                );
        }
    }
}
