/*
 * Turns a confirmation error into an outcome using the classifier. Retryable errors become
 * Rejected, fatal errors become Errored wrapping a UserConfirmationError, and any other error
 * becomes Errored with the original throwable.
 */
package app.confirmation.events

import confirmation6.Confirmation
import confirmation6.SourceConfirmationInfo
import app.message.ErrorClassifier
import app.message.ServiceError
import ru.raldeto.businessmobile.common.confirmation.impl.UserConfirmationError
import confirmation7.ConfirmationHandler

class ConfirmationErrorMapper(val errorInterpreter: ErrorClassifier) : ConfirmationHandler
{
    override fun mapError(confirmationInfo: SourceConfirmationInfo, error: Throwable): Confirmation.Outcome {
        // The message comes only from a ServiceError and stays null for any other error.
        var message : String? = null
        if(error is ServiceError){
            message = error.errorMessage
        }
        // Retryable is checked first, so an error the classifier calls both retryable and fatal
        // yields Rejected.
        if (errorInterpreter.isRetryable(error)) {
            return Confirmation.Outcome.Rejected(confirmationInfo)
        }
        else if(errorInterpreter.isFatal(error)){
            return Confirmation.Outcome.Errored(confirmationInfo, UserConfirmationError(message))
        }
        return Confirmation.Outcome.Errored(confirmationInfo, error)
    }

}
