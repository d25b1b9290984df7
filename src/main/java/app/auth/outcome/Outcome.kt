/*
 * Models a result as one of four states; readResolve keeps Idle and Loading single after
 * deserialization.
 */
package app.auth.outcome

import java.io.Serializable

sealed class Outcome : Serializable {
    object Idle : Outcome() {
        private fun readResolve(): Any = Idle
    }
    object Loading : Outcome() {
        private fun readResolve(): Any = Loading
    }
    class Message2(val text: String?) : Outcome()
    class Failure(val message: String?) : Outcome()
}
