/*
 * Bottom sheet that shows one optional message: the text travels in the fragment arguments as
 * InfoArguments, is unpacked lazily on first use, and reaches the layout through the binding's
 * data object.
 */
package address2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.utils.unpack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import app.binding.TitleDataBinding
import java.io.Serializable

class CardRequestInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Lazy, so the arguments are read only after the fragment is attached; requireArguments()
     * throws if none were set.
     */
    private val args by lazy {
        requireArguments().unpack<InfoArguments>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, because a style set afterwards is ignored.
        setStyle(STYLE_NORMAL, R.style.InfoFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = TitleDataBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = InfoClickListener()
        return binding.root
    }

    class InfoArguments(
        val message: String?
    ) : Serializable

    inner class InfoClickListener {
        /**
         * Read when onCreateView builds this object, which is the first access to args; a null
         * message stays null here.
         */
        val infoText = args.message

    }
}
