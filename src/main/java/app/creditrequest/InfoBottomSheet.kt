/*
 * Shows a bottom sheet holding one message. onCreateView inflates the data-bound layout and sets
 * its text from the InfoArgs unpacked from the fragment's arguments. Those arguments must be
 * present, or requireArguments throws; a null message is handed to the binding as is.
 */
package app.creditrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.utils.unpack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import creditrequest.binding.TextBinding
import java.io.Serializable

class InfoBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TextBinding>(
                inflater, R.layout.credit_request_info_bottom_sheet,
                container, false)
        binding.text = requireArguments().unpack<InfoArgs>().message
        return  binding.root
    }

    class InfoArgs(val message: String?) : Serializable
}
