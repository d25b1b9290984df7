package errors

import app.confirmation.events.ConfirmationErrorMapper
import app.message.ErrorClassifier
import javax.inject.Provider

/**
 * The provider of the [ConfirmationErrorMapper] binding, written from its callers: confirmation.wiring.ServiceFactory
 * .forConfirmationHandler takes it as the upstream provider of case 1, whose confirmation wrapper wraps the mapper;
 * each call builds a new mapper over the error classifier that [errorClassifier] gives, as an unscoped binding does.
 */
class ErrorMapperProvider(private val errorClassifier: Provider<out ErrorClassifier>) : Provider<ConfirmationErrorMapper> {
    override fun get(): ConfirmationErrorMapper = ConfirmationErrorMapper(errorClassifier.get())
}
