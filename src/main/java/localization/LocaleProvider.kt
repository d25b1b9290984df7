package localization

import java.util.Locale

/**
 * The user component's locale, as the issue-date and inquiries screens read it from the component
 * (app.di3.FeatureComponent's getLocale()).
 */
interface LocaleProvider {
    val locale: Locale
}
