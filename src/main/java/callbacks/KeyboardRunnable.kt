package callbacks

import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment
import ui.binding2.PinLoginBindingBase

/**
 * Run once the PIN sign-in's input is enabled again: the PIN view takes the focus and the soft
 * keyboard opens on it, unless the fragment's view is gone by then.
 */
class KeyboardRunnable(
    private val fragment: PinLoginFragment,
    private val binding: PinLoginBindingBase
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        binding.pinView.requestFocus()
        ui.card.ViewUtils.showKeyboard(binding.pinView)
    }
}
