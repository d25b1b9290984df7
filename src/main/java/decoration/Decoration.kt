package decoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import app.binding.secondform.AbstractDecorationBinding

/**
 * The preapproved credit's info sheet: one title under a decoration dot (layout
 * info_bottom_sheet_dialog_fragment, bound by app.binding.secondform.DecorationDotBinding); the
 * title comes in the arguments under [TITLE_KEY].
 */
class Decoration : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.InfoFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AbstractDecorationBinding>(inflater, R.layout.info_bottom_sheet_dialog_fragment, container, false)
        binding.setItem(DecorationItem(arguments?.getString(TITLE_KEY)))
        return binding.root
    }

    /** The row the sheet's binding shows. */
    class DecorationItem(@JvmField val title: String?)

    companion object {
        const val TITLE_KEY = "title"
    }
}
