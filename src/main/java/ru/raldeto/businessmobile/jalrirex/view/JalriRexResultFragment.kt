/*
 * Shows the outcome of a credit application: the result is unpacked from the fragment arguments
 * and turned into a message, a details text and a picture, which the layout binds through
 * ResultViewState. The arguments are read lazily, the first time the view state is built while the
 * view is created.
 */
package ru.raldeto.businessmobile.jalrirex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.utils.unpack
import com.idamobile.android.RaldeTo.R
import app.subscreen.SubScreenResultArgs
import jalrirex.databinding.JalriRexResultBinding
import credit.application.CreditApplicationResult
import app.message.ServiceError

internal class JalriRexResultFragment : Fragment() {

    /**
     * Unpacks the arguments once, on first access. requireArguments throws if the fragment has no
     * arguments; JalriRexSubScreenFragment supplies them when it navigates here on a ResultEvent.
     */
    private val argsLazy = lazy { requireArguments().unpack<SubScreenResultArgs>() }
    private val stateLazy = lazy { argsLazy.value.result }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: JalriRexResultBinding =
            JalriRexResultBinding.inflate(inflater, container, false)
        binding.viewData = ResultViewState()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    inner class ResultViewState() {

        /** The fragment whose nav controller the accept button pops the credit flow with. */
        val owner: Fragment
            get() = this@JalriRexResultFragment

        /**
         * Example: an error whose errorCode is null and whose cause is a ServiceError with a null
         * errorMessage falls through both elvis steps to the generic connection error text.
         */
        val message: String? = when (val result = stateLazy.value) {
            is CreditApplicationResult.SuccessResult -> null
            is CreditApplicationResult.ErrorResult -> result.errorCode
                ?: ((result.cause as? ServiceError)?.errorMessage ?: getString(R.string.err_conn))
        }

        val details: String? = when (val result = stateLazy.value) {
            is CreditApplicationResult.SuccessResult -> null
            is CreditApplicationResult.ErrorResult -> result.errorDescription
        }

        /**
         * A success shows the success picture and an error shows the error picture, while both
         * text fields stay null on success.
         */
        val imageRes: Int = when (stateLazy.value) {
            is CreditApplicationResult.SuccessResult -> R.drawable.pic_confirmation_success
            is CreditApplicationResult.ErrorResult -> R.drawable.pic_confirmation_error
        }

    }

}
