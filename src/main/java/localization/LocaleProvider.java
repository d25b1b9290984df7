package localization;

import java.util.Locale;

/**
 * The user component's locale, as the issue-date and inquiries screens read it from the component
 * (app.di3.FeatureComponent's getLocale(), through app.component.FeatureDependencies). Java, so that the
 * Kotlin callers' `locale` and the component's getLocale() are one member.
 */
public interface LocaleProvider {
    Locale getLocale();
}
