package app.confirmation.ui;

import java.util.Locale;

import javax.inject.Provider;

import app.factory2.SettingsRouter;
import app.factory2.UserSession;
import app.livedata.ScreenDensityResolver;

/**
 * The signed-in user's component as the settings, dictionaries and penalty screens cast it:
 * app.component.FeatureDependencies implements it, so the
 * component the application hands out (app.di3.FeatureComponent) is one.
 */
public interface FeatureComponent {

    /** Marks a settings section as opened. */
    SettingsRouter getSettingsRouter();

    /** The current session, null while no one is signed in. */
    Provider<UserSession> getSessionProvider();

    Locale getLocale();

    ScreenDensityResolver screenDensityResolver();
}
