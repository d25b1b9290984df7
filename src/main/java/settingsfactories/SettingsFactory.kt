package settingsfactories

import app.confirmation.events.ConfirmationErrorMapper
import app.message.ErrorClassifier
import biometricsdata.BiometricsRepositoryImplFactory
import javax.inject.Provider

/**
 * The SBP main screen's confirmation error mapper over the error classifier [classifier] gives
 * (as biometricsdata.BiometricsRepositoryImplFactory builds it).
 */
object SettingsFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(classifier: Provider<*>): Provider<ConfirmationErrorMapper> =
        BiometricsRepositoryImplFactory.create(classifier as Provider<out ErrorClassifier>)
}
