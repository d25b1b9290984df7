/*
 * Turns a failed call's Throwable into an ErrorState. Anything that is not a ServiceError becomes
 * a ServerError, and a ServiceError is sorted by its errorType string. The two blocking types read
 * a wait in seconds, and a wrong SMS code reads the checks left; Gson parses both from the JSON in
 * errorDescription. Every other type goes to the classifier, which picks ApiFailure when it judges
 * the error fatal and ServerError when it does not.
 */
package app.auth5

import app.factory2.ErrorState
import app.message.ErrorClassifier
import app.message.ServiceError
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class ErrorMapper(
    private val errorInterpreter: ErrorClassifier
) : app.cashback.availability.ErrorMapper {

    override fun mapError(err: Throwable): ErrorState {
        if (err !is ServiceError) return ErrorState.ServerError(err)

        val serviceError = err as ServiceError
        return when (serviceError.errorType) {
            "UserIsBlocked", "SmsConfirmationIsBlocked" -> {
                // A null description gives a wait of 0 seconds, and so does JSON that lacks both
                // key spellings.
                val secondsToWait = serviceError.errorDescription
                    ?.let { Gson().fromJson(it, SecondsToWaitPayload::class.java) }
                    ?.secondsToWait ?: 0L
                ErrorState.RetryAfterError(secondsToWait, err)
            }
            "SmsConfirmationNeeded" -> ErrorState.UnknownError(err)
            "WrongSmsConfirmation" -> {
                // Unlike the wait time, a null description leaves the count null rather than 0.
                val smsChecksRemaining = serviceError.errorDescription
                    ?.let { Gson().fromJson(it, SmsChecksPayload::class.java) }
                    ?.smsChecksRemaining
                ErrorState.ApiError.ApiCodeError(err, smsChecksRemaining)
            }
            else -> {
                if (errorInterpreter.isFatal(err)) {
                    ErrorState.ApiError.ApiFailure(err)
                } else {
                    ErrorState.ServerError(err)
                }
            }
        }
    }

    class SmsChecksPayload {
        /**
         * Both spellings are accepted, so camelCase and PascalCase payloads parse to the same
         * value.
         */
        @SerializedName(value = "smsChecksRemaining", alternate = ["SmsChecksRemaining"])
        val smsChecksRemaining: Int = 0
    }

    class SecondsToWaitPayload {
        @SerializedName(value = "secondsToWait", alternate = ["SecondsToWait"])
        val secondsToWait: Long = 0
    }
}
