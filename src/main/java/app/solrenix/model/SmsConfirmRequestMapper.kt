/*
 * Turns a key-value pair into a ConfirmedState bound to the confirmable given at construction,
 * passing the key and value through unchanged.
 */
package app.solrenix.model

import app.solrenix.viewmodel.ConfirmationState
import confirm.ConfirmableWrapper
import confirm.KeyValuePair
import io.reactivex.rxjava3.functions.Function

class SmsConfirmRequestMapper(
    private val source: ConfirmableWrapper
) : Function<KeyValuePair, ConfirmationState> {

    override fun apply(it: KeyValuePair): ConfirmationState {
        return ConfirmationState.ConfirmedState(
            source,
            it.key,
            it.value
        )
    }
}
