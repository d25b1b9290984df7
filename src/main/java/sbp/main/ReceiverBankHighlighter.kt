/*
 * Colours the receiver bank divider. A wrong bank gets the error colour. Otherwise the divider
 * takes the accent colour while the phone input has focus and the plain divider colour when it
 * does not.
 */
package sbp.main

import androidx.core.content.ContextCompat
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment

internal class ReceiverBankHighlighter(
    private val fragment: SbpMainFragment
) : Function1<Boolean, Unit> {

    override fun invoke(correct: Boolean) {
        val binding = fragment.binding
        if (correct) {
            // Focus is read only when this is invoked.
            val selected = binding?.phoneInput?.hasFocus()
            binding?.receiverBankDivider?.background = ContextCompat.getDrawable(
                fragment.requireActivity(),
                if (selected == true) R.color.accent else R.color.sbp_item_divider
            )
        } else {
            // requireActivity throws if the fragment is not attached.
            binding?.receiverBankDivider?.background = ContextCompat.getDrawable(fragment.requireActivity(), R.color.sbp_receiver_bank_error)
        }
    }
}
