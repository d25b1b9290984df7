/*
 * Shows an information bottom sheet. onCreate applies a dedicated style, and onCreateView inflates
 * the layout through data binding. The binding receives a handler whose field points back at this
 * sheet, so the layout can close it.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding5.ListItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R

class ProfitCodeInfoBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before the dialog is created, for it to take effect.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ProfitCodeInfoFragment
        )
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ListItemBinding>(
            inflater,
            R.layout.transfer_out_profit_code_info_fragment,
            container,
            false,
            null
        )

        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = ViewHandler()
        return binding.root
    }

    inner class ViewHandler {
        /**
         * The sheet that the row binding closes on click.
         */
        @JvmField
        val owner: ProfitCodeInfoBottomSheet = this@ProfitCodeInfoBottomSheet
    }
}
