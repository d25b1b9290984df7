/*
 * Injection Provider that builds one of three objects from four injected providers, chosen by a
 * variant fixed in the constructor. Each get call reads each of the four providers once and
 * returns a new instance. Variants 0 and 1 treat them as a screen density resolver, a Context, an
 * OkHttpClient and a Locale. Every other variant treats them as a history API, a session state
 * provider, a change limit repository and a login session.
 */
package app.notification2;

import android.content.Context;

import app.models.LoginSession;
import app.factory2.ChangeLimitRepository;
import app.factory2.SessionStateProvider;
import app.history.HistoryApi;
import app.livedata.ScreenDensityResolver;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

import java.util.Locale;

import ru.raldeto.businessmobile.registration.impl.enterpass.view.RegistrationEnterPassViewModelImpl;

public final class ScreenViewModelProvider implements Provider {
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider localeProvider;
    public final javax.inject.Provider repoProvider;
    public final javax.inject.Provider settingsProvider;
    public final int variant;

    public ScreenViewModelProvider(javax.inject.Provider repoProvider, javax.inject.Provider contextProvider, javax.inject.Provider settingsProvider, javax.inject.Provider localeProvider, int variant) {
        this.variant = variant;
        this.repoProvider = repoProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new DepositContentDependencies((ScreenDensityResolver) this.repoProvider.get(), (Context) this.contextProvider.get(), (OkHttpClient) this.settingsProvider.get(), (Locale) this.localeProvider.get());
            case 1:
                return new OfferNotificationArgs((ScreenDensityResolver) this.repoProvider.get(), (Context) this.contextProvider.get(), (OkHttpClient) this.settingsProvider.get(), (Locale) this.localeProvider.get());
            default:
                // These casts differ from those of variants 0 and 1, so the providers passed in
                // must match the variant, or get throws ClassCastException.
                return new RegistrationEnterPassViewModelImpl((HistoryApi) this.repoProvider.get(), (SessionStateProvider) this.contextProvider.get(), (ChangeLimitRepository) this.settingsProvider.get(), (LoginSession) this.localeProvider.get());
        }
    }
}
