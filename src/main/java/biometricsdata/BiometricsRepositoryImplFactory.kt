/*
 * Builds a confirmation error mapper around the error classifier, fetching the classifier when
 * get() runs rather than at construction.
 */
package biometricsdata

import app.confirmation.events.ConfirmationErrorMapper
import app.message.ErrorClassifier
import javax.inject.Provider

/** A confirmation flow's error mapper over the user component's error classifier. */
class BiometricsRepositoryImplFactory(private val classifier: Provider<out ErrorClassifier>) : Provider<ConfirmationErrorMapper> {
    /**
     * Each call makes a new mapper, though the classifier may be shared.
     */
    override fun get(): ConfirmationErrorMapper = ConfirmationErrorMapper(classifier.get())

    companion object {
        @JvmStatic
        fun create(classifier: Provider<out ErrorClassifier>) = BiometricsRepositoryImplFactory(classifier)
    }
}
