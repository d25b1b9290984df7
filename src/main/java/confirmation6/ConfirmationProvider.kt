/*
 * Supplies a Confirmed state through confirmedState(), which Completed reads when it is built.
 */
package confirmation6

import java.io.Serializable

abstract class ConfirmationProvider(sourceConfirmed: Confirmed) : Serializable {
    abstract fun confirmedState(): Confirmed
}
