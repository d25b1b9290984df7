/*
 * Ties a PinFragment to the navigation it triggers. It holds the activity-result launcher that
 * starts the confirmation wizard, the screen-intent factory for card details, and an optional
 * router. PinEffectObserver turns a PinEffectHandler, which reads this object's fragment, launcher
 * and factory, into a LiveData observer of PinEffect values. The launcher is registered in the
 * constructor, so this object must be built while the fragment is still being created, as
 * registerForActivityResult requires.
 */
package app.pin.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import app.callbacks2.ResultDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.jvm.internal.FunctionAdapter
import ru.raldeto.businessmobile.newcardactivation.impl.pin.view.PinFragment
import sollarel.ScreenIntentFactory

class PinActivationHandler(
    val fragment: PinFragment,
    val dependencies: ScreenIntentFactory
) {

    /**
     * Results of launches made through this launcher go to ResultDispatcher, which is built with
     * this handler.
     */
    val launcher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(9, this))

    /**
     * Null until something assigns it through this property or pinRouter.
     */
    var router: PinRouter? = null

    /** The router, under the name the PIN screen sets it by. */
    var pinRouter: PinRouter?
        get() = router
        set(value) {
            router = value
        }

    /**
     * Wraps a PinEffectHandler so that LiveData hands each emitted PinEffect to it.
     */
    class PinEffectObserver(
        handler: PinEffectHandler
    ) : Observer<PinEffect>, FunctionAdapter {

        private val function: (PinEffect) -> Unit = handler

        override fun onChanged(value: PinEffect) {
            function.invoke(value)
        }

        /**
         * Two wrappers around the same handler compare equal, so a fresh wrapper matches one
         * already registered; any object that is not a FunctionAdapter observer is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.functionDelegate
            }
            return false
        }

        /**
         * Hashes the wrapped handler, so observers that are equal also share a hash code.
         */
        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> = function
    }
}
