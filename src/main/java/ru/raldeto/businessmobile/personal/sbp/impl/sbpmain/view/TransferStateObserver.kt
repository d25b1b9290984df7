package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Follows the transfer request's state (the view model's commissionVisible: CloseEffect while a
 * request is in flight, BackEffect once it ended): while the request runs, the phone, message and
 * amount inputs are locked and the keyboard is hidden, so what is sent can't change under it;
 * afterwards they are editable again. Written from its one caller, the main screen's onCreateView.
 */
internal class TransferStateObserver(
    private val fragment: SbpMainFragment
) : (SbpMainEffect?) -> Unit {

    override fun invoke(effect: SbpMainEffect?) {
        val binding = fragment.binding ?: return
        val inFlight = effect is SbpMainEffect.CloseEffect
        binding.phoneInput.isEnabled = !inFlight
        binding.messageInput.isEnabled = !inFlight
        binding.amountEdit.isEnabled = !inFlight
        if (inFlight) {
            val root = binding.root
            val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(root.windowToken, 0)
        }
    }
}
