package app.cashback.availability

import app.factory2.ErrorState

/**
 * Turns a failure into the ErrorState shown to the user.
 */
interface ErrorMapper {
    fun mapError(error: Throwable): ErrorState

    /** The recover-access router's name for [mapError]. */
    fun from(error: Throwable): ErrorState = mapError(error)
}
