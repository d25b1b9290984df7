/*
 * Shows the outcome of passport recovery. onViewStateRestored reads the ResultHolder from the
 * fragment arguments and gets the entry handler from the screen component. It checks both for
 * null, then binds a ResultContent that chooses the texts and icon by result type.
 */
package ru.raldeto.businessmobile.common.zalladex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import checks.Preconditions
import com.idamobile.android.RaldeTo.R
import app.ui.binding2.ZallaDexViaPassportResultBinding
import app.entry.EntryListener
import di.singleton.factory.RecoveryResult
import app.recovery.ResultHolder
import util.ViewUtils
import app.support.getScreenComponent

internal class ZallaDexViaPassportResultFragment : Fragment() {

    lateinit var resultHandler: EntryListener
    lateinit var result: RecoveryResult
    private var binding: ZallaDexViaPassportResultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ZallaDexViaPassportResultBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val component = getScreenComponent(this, null)
        // requireArguments throws when the fragment has no arguments, and the cast throws when the
        // stored holder is not a ResultHolder.
        val holder = ViewUtils.getResultHolder(requireArguments()) as ResultHolder
        val handler = component.getEntryRepository()
        Preconditions.checkNotNullFromComponent(handler)
        resultHandler = handler
        val recoveryResult = holder.result
        // Fails on a null result, so result is assigned before ResultContent reads it.
        Preconditions.checkNotNullFromProvides(recoveryResult)
        result = recoveryResult
        // Created after result is assigned, because its initializers read it.
        binding?.setViewModel(ResultContent())
    }

    inner class ResultContent {
        /** The screen, whose result and handler the binding's done button reports to. */
        @JvmField val fragment = this@ZallaDexViaPassportResultFragment

        /**
         * A non-null login is shown as it is; otherwise the title comes from resources by result
         * type. For example, a Failure with a null login shows the wait-for-call title.
         */
        val titleText = result.login ?: getString(
            when (result) {
                is RecoveryResult.Success -> R.string.recover_access_result_account_not_found_title
                is RecoveryResult.Failure -> R.string.recover_access_result_wait_for_call_title
            }
        )
        /**
         * Uses the same fallback rule, with recoveryId for the details.
         */
        val detailsText = result.recoveryId ?: getString(
            when (result) {
                is RecoveryResult.Success -> R.string.recover_access_result_account_not_found_details
                is RecoveryResult.Failure -> R.string.recover_access_result_wait_for_call_details
            }
        )
        /**
         * Depends only on the result type. The when has no else branch, so the compiler requires
         * every result to match one of the two.
         */
        val doneText = getString(
            when (result) {
                is RecoveryResult.Success -> R.string.recover_access_result_account_not_found_done
                is RecoveryResult.Failure -> R.string.recover_access_result_wait_for_call_done
            }
        )
        /**
         * Success gets the error picture and Failure the semi-failure picture.
         */
        val iconRes = when (result) {
            is RecoveryResult.Success -> R.drawable.pic_confirmation_error
            is RecoveryResult.Failure -> R.drawable.pic_confirmation_semi_failure
        }
    }
}
