package app.cashback.availability

import app.factory2.ErrorState

/**
 * Turns a failure into the ErrorState shown to the user.
 */
interface ErrorMapper {
    fun mapError(error: Throwable): ErrorState
}
