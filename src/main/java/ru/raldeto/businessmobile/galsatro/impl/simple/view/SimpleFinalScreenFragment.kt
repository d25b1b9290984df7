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
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import kotlin.NoWhenBranchMatchedException
import app.utils.unpack
import util.ViewUtils
import results.ResultDetails
import app.galsatro.databinding.BaseSimpleFinalScreenBinding
import app.util3.AppUtils.checkProvidesReturn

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
        args = requireArguments().unpack<ResultDetails>().also {
            checkProvidesReturn(it)
        }
        // The analytics screen name carried in extra is reported once, as soon as the fragment is created.
        args.extra?.let { ViewUtils.trackScreen(this, it) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BaseSimpleFinalScreenBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setState(SimpleScreenModel())
        }
        return binding.root
    }

    fun finishWithResult() {
        val code = args.code
        // With a code, the final screens graph is left and the result goes to the listener under that
        // code as request key; without one, the hosting activity closes with RESULT_OK.
        if (code != null) {
            NavHostFragment.findNavController(this)
                .popBackStack(R.id.final_screens_simple_navigation, true)
            setFragmentResult(code, ViewUtils.toBundle(null))
        } else {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    internal inner class SimpleScreenModel {
        /**
         * The fragment this model belongs to; the binding's button calls its finishWithResult.
         */
        val fragment: SimpleFinalScreenFragment
            get() = this@SimpleFinalScreenFragment

        /**
         * Result type codes as the callers send them: 1 success, 2 failed, 3 pending, 4 timeout;
         * any other code lands in the else branch and throws when the model is built.
         */
        @JvmField
        val iconRes = when (args.resultType) {
            1 -> R.drawable.pic_confirmation_success
            2 -> R.drawable.pic_confirmation_error
            3 -> R.drawable.pic_confirmation_sbp_wait
            4 -> R.drawable.pic_confirmation_error
            else -> throw NoWhenBranchMatchedException()
        }
        @JvmField
        val title = when (args.resultType) {
            1 -> args.primaryText
            2 -> args.primaryText
            3 ->
                args.primaryText ?: getString(R.string.ctob_subscription_final_screens_time_out_title)
            4 ->
                args.primaryText ?: getString(R.string.ctob_subscription_final_screens_time_out_title)
            else -> throw NoWhenBranchMatchedException()
        }
        @JvmField
        val description = args.secondaryText
        /**
         * Lets the layout hide the description when secondaryText is null.
         */
        @JvmField
        val hasDescription = args.secondaryText != null
    }
}
