package sbp.main

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment

/**
 * Must be created while the fragment is initialising, since registerForActivityResult throws once
 * it is past created.
 */
internal class ConfirmationLauncher(val fragment: SbpMainFragment) {

    val launcher: ActivityResultLauncher<Intent>

    init {
        val contract = ActivityResultContracts.StartActivityForResult()
        val callback = fragment.registerForActivityResult(contract) {
            // Result code and data are ignored; returning from the wizard always closes the flow.
            fragment.activity?.finish()
        }
        launcher = callback
    }

    /**
     * Hands each command that the view model buffers for the router to [handler] (the screen's
     * SbpEventHandler), as the fragment observes them.
     */
    class CommandObserver(private val handler: (SbpEvent?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) = handler(value as SbpEvent?)
    }
}
