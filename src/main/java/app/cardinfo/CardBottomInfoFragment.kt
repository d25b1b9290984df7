/*
 * Shows a bottom sheet whose title is the name carried in the fragment's arguments. Those
 * arguments are read lazily, on first access to the value. onCreateView binds a holder that reads
 * them as it is built, so the bundle must be set before the view is created. A null name is
 * allowed and passes through to the binding.
 */
package app.cardinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.card.binding.TextItemBinding
import app.encoding.proto.LazyFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import java.io.Serializable
import utils.ViewUtils

class CardBottomInfoFragment : BottomSheetDialogFragment() {
    val lazyArgs: Lazy<BottomInfoArgs> = LazyFactory.create {
        val bundle = requireArguments()
        // requireArguments throws when no bundle is set, and the cast throws when the stored value
        // is not a BottomInfoArgs.
        ViewUtils.getArgs<Any>(bundle) as BottomInfoArgs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.InfoFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TextItemBinding>(inflater, R.layout.card_bottom_info_fragment, container, false, null)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setItem(CardInfoHolder())
        return binding.root
    }

    inner class CardInfoHolder {
        val title = lazyArgs.value.name
    }

    class BottomInfoArgs(val name: String?) : Serializable
}
