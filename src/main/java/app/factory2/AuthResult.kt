/*
 * Models an authentication result as either a finished outcome, Completed or Skipped, or Failed
 * carrying an ErrorState.
 */
package app.factory2

import java.io.Serializable

sealed class AuthResult : Serializable {

    sealed class AuthOutcome : AuthResult() {

        object Completed : AuthOutcome()

        object Skipped : AuthOutcome()
    }

    class Failed(val error: ErrorState) : AuthResult()
}
