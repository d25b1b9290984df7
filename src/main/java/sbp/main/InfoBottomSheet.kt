/*
 * Bottom sheet that shows commission or stage information, depending on which argument object the
 * fragment's arguments hold. Both lazy properties cast the same arguments, and the one whose cast
 * fails is null. ViewState reads them and is bound as the layout's model in onCreateView.
 */
package sbp.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.sbp.binding.InfoFragmentBinding
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import java.io.Serializable

internal class InfoBottomSheet : BottomSheetDialogFragment() {

    inner class ViewState {

        /**
         * A null title still counts as present, because null differs from the empty string.
         */
        val hasTitle = commissionArgs != null && commissionArgs?.title != ""
        val title = commissionArgs?.title
        /**
         * Text is aligned to the start when a stage amount exists, and centred otherwise.
         */
        val gravity = if (stageArgs?.amountText != null) {
            Gravity.START
        } else {
            Gravity.CENTER
        }
        val description: String?
        val amountMissing = stageArgs?.amountText == null
        val hasAmount = stageArgs?.amountText != null

        init {
            // Falls back from the stage title to the commission description, then to the default
            // commission text from resources.
            description = stageArgs?.title
                ?: commissionArgs?.description
                ?: getString(R.string.sbp_commission_description)
        }
    }

    private val commissionArgs by lazy {
        ViewUtils.getArgs(arguments) as? CommissionArgs
    }

    private val stageArgs by lazy {
        ViewUtils.getArgs(arguments) as? StageArgs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.InfoFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        InfoFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            // ViewState is built here, once the arguments are set, because it reads them and calls
            // getString.
            binding.model = ViewState()
        }.root

    class CommissionArgs(val title: String?, val description: String?) : Serializable

    class StageArgs(val title: String?, val amountText: String?) : Serializable
}
