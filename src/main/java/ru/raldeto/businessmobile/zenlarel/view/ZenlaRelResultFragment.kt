/*
 * Shows the final outcome of the flow: the result read from the arguments supplies the title,
 * message and a success or error picture, exposed to the layout through ResultContent.
 */
package ru.raldeto.businessmobile.zenlarel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.zenlarel.ZenlaRelResultArgs
import com.idamobile.android.RaldeTo.R
import ui.binding.base.ZenlaRelResultBaseBinding
import support.readArgs

class ZenlaRelResultFragment : Fragment() {
    /**
     * Read lazily on first use, when ResultContent is built in onCreateView; requireArguments
     * throws if the fragment has no arguments.
     */
    private val args: ZenlaRelResultArgs by lazy { readArgs(requireArguments()) }

    inner class ResultContent {
        val fragment = this@ZenlaRelResultFragment
        val title = args.result.title
        val message = args.result.message
        @DrawableRes
        val pictureRes = if (args.result.success) {
            R.drawable.pic_confirmation_success
        } else {
            R.drawable.pic_confirmation_error
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ZenlaRelResultBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = ResultContent()

        return binding.root
    }
}
