/*
 * Shows the outcome of the startup survey that the main screen passes in as a ResultHolder. The
 * holder is read lazily from the arguments, and its result is bound to the layout through
 * ResultViewData. ResultViewData turns that result into a title, a subtitle and an icon.
 */
package ru.raldeto.businessmobile.personal.startupsurvey.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.products.args.Outcome
import app.databinding.survey.SurveyResultBinding
import app.message.ServiceError
import app.survey.result.ResultHolder
import app.utils.ViewUtils
import com.idamobile.android.RaldeTo.R

class SurveyResultFragment : Fragment() {

    /**
     * Lazy, so the arguments are only read on first use; requireArguments throws if the fragment
     * has none.
     */
    private val args = lazy { ViewUtils.readArgs<ResultHolder>(requireArguments()) }

    private val state = lazy { args.value.result }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<SurveyResultBinding>(
            inflater,
            R.layout.survey_result_fragment,
            container,
            false
        ).apply {
            viewModel = ResultViewData()
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    inner class ResultViewData {

        /** The screen this data belongs to; its close button finishes the screen's activity. */
        val fragment: SurveyResultFragment get() = this@SurveyResultFragment

        /**
         * The result's own title comes first. Otherwise a Failure uses its ServiceError message,
         * or err_conn if that message is missing or the cause is some other error. A Success with
         * no title gives null.
         */
        val title = state.value.title ?: run {
            (state.value as? Outcome.Failure)?.let { failure ->
                (failure.cause as? ServiceError)?.let {
                    it.errorMessage ?: getString(R.string.err_conn)
                } ?: getString(R.string.err_conn)
            }
        }

        val subtitle = state.value.message

        @DrawableRes
        val iconRes = when (state.value) {
            is Outcome.Success -> R.drawable.pic_confirmation_success
            is Outcome.Failure -> R.drawable.pic_confirmation_error
        }
    }
}
