/*
 * Connects the minerel main fragment to the confirmation wizard. The launcher is registered on the
 * fragment and finishes the fragment's activity whenever a launched activity returns, whatever its
 * result. observeCommands subscribes a wrapped ConfirmationResultHandler, which starts the wizard
 * through that launcher.
 */
package app.minerel.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment

class MinerelActivityLauncher(val fragment: MinerelMainFragment) {

    /**
     * registerForActivityResult throws once the fragment has reached STARTED, so this object must
     * be built before that point.
     */
    val launcher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) {
        fragment.activity?.finish()
    }

    /** Starts the confirmation wizard for each confirmation event of [commands], while [owner] is active. */
    fun observeCommands(owner: LifecycleOwner, commands: LiveData<ActionEvent>) {
        commands.observe(owner, ObserverWrapper(ConfirmationResultHandler(this)))
    }

    class ObserverWrapper(private val function: ConfirmationResultHandler) :
        Observer<ActionEvent?>,
        FunctionAdapter {
        override fun onChanged(value: ActionEvent?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Equality and hash follow the wrapped handler, so two wrappers around the same handler
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
