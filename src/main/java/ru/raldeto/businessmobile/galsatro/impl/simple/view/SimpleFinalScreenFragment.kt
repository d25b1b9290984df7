package ru.raldeto.businessmobile.galsatro.impl.simple.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import app.ui.Lockable
import app.support.fragmentUserComponent
import kotlin.NoWhenBranchMatchedException
import l4.logEvent
import p2.getAnalyticsParams
import p2.getResultArgs
import p2.showError
import results.ResultDetails
import app.galsatro.databinding.BaseSimpleFinalScreenBinding
import app.util3.checkProvidesReturn
import barcode.internal.NavigationHelper

/**
 * Final screen for a flow result; the icon and title are chosen from the result type, and leaving
 * by back or lock returns through finishWithResult.
 */
internal class SimpleFinalScreenFragment: Fragment(), Lockable {

    companion object {
        const val NO_RESULT = 0
    }

    lateinit var args: ResultDetails

    override fun isLocked(): Boolean {
        // Leaving this screen always runs the result step and reports itself as handled.
        finishWithResult()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentUserComponent()
        // args must be set before the view is built, because SimpleScreenModel reads them when it
        // is created.
        args = requireArguments().getResultArgs<ResultDetails>().also {
            checkProvidesReturn(it)
        }
        // An error carried in extra is shown once, as soon as the fragment is created.
        args.extra?.let { showError(extra = it) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BaseSimpleFinalScreenBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.state = SimpleScreenModel()
        }
        return binding.root
    }

    fun finishWithResult() {
        val code = args.code
        // With a code, navigation goes on inside the flow and the event is logged with that code;
        // without one, the hosting activity closes with RESULT_OK.
        if (code != null) {
            NavigationHelper.findController(this)
                .navigate(R.id.final_screens_simple_navigation, true)
            logEvent(getAnalyticsParams(null), this, code)
        } else {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    internal inner class SimpleScreenModel {
        /**
         * Result type codes as the callers send them: 1 success, 2 failed, 3 pending, 4 timeout;
         * any other code lands in the else branch and throws when the model is built.
         */
        val iconRes = when (args.resultType) {
            1 -> R.drawable.pic_confirmation_success
            2 -> R.drawable.pic_confirmation_error
            3 -> R.drawable.pic_confirmation_sbp_wait
            4 -> R.drawable.pic_confirmation_error
            else -> throw NoWhenBranchMatchedException()
        }
        val title = when (args.resultType) {
            1 -> args.primaryText
            2 -> args.primaryText
            3 ->
                args.primaryText ?: getString(R.string.ctob_subscription_final_screens_time_out_title)
            4 ->
                args.primaryText ?: getString(R.string.ctob_subscription_final_screens_time_out_title)
            else -> throw NoWhenBranchMatchedException()
        }
        val description = args.secondaryText
        /**
         * Lets the layout hide the description when secondaryText is null.
         */
        val hasDescription = args.secondaryText != null
    }
}
