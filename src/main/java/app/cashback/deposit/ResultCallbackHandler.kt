/*
 * Takes a key and a Bundle, reads a DirectionResult from the bundle via fromBundle, and hands it
 * to the callback held in the shared reference.
 */
package app.cashback.deposit

import android.os.Bundle
import kotlin.jvm.internal.Ref
import transferdirection.DirectionResult
import utils.fromBundle

class ResultCallbackHandler(
    private val callback: Ref.ObjectRef<((DirectionResult) -> Unit)?>,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        val result = bundle.fromBundle<DirectionResult?>()
        if (result != null) {
            // The reference is read at call time, and a null result or null element drops the
            // call.
            callback.element?.invoke(result)
        }
    }
}
