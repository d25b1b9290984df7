/*
 * Bottom sheet that shows a data-bound info layout, styled by its own theme set at creation.
 */
package app.cashback.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.savedcards.ui.AbstractTwoPartyInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R

class TwoPartyTransferInfoFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built, since setStyle only affects dialogs created after the
        // call.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TwoPartyTransferInfoFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AbstractTwoPartyInfoBinding.inflate(inflater, container, false).also {
            // Tying the binding to the view's lifecycle stops LiveData updates once the view is
            // destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }.apply {
            updateViews()
        }.root
    }

    inner class InfoState
}
