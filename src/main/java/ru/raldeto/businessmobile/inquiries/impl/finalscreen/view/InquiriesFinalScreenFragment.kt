/*
 * Shows the final screen of an inquiry, with the icon, title, description, action icon and button
 * text all chosen from the result type in the arguments. onCreate unpacks the arguments into args,
 * and onCreateView then builds an InquiriesScreenModel from them and binds it to the layout.
 * Because the model reads args while it is being built, onCreate must run before onCreateView. An
 * unknown result type throws at that point. Each lock check closes the hosting activity with
 * RESULT_OK.
 */
package ru.raldeto.businessmobile.inquiries.impl.finalscreen.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import app.ui.Lockable
import kotlin.NoWhenBranchMatchedException
import p2.ViewUtils
import app.util3.AppUtils
import app.inquire.ResultTypeArgs
import app.databinding6.FinalScreenBinding

internal class InquiriesFinalScreenFragment : Fragment(), Lockable {

    companion object {
        const val NO_RESULT = 0
    }

    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var args: ResultTypeArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ViewUtils.getArgs<ResultTypeArgs>(requireArguments()).also {
            AppUtils.checkProvidesReturn(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FinalScreenBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setState(InquiriesScreenModel())
        }
        // The binding's own field "root" is the close row: the screen's view is the binding's getRoot().
        return binding.getRoot()
    }

    /**
     * Answering true blocks the default back handling, and the screen is closed here instead; when
     * the fragment has no activity, both calls are skipped by the safe calls.
     */
    override fun isLocked(): Boolean {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        return true
    }

    /**
     * Created only in onCreateView, while the fragment is attached, so its getString calls have a
     * context and args is already set.
     */
    internal inner class InquiriesScreenModel {
        /**
         * The screen the model belongs to; the binding's close and back clicks act on it.
         */
        val fragment: InquiriesFinalScreenFragment get() = this@InquiriesFinalScreenFragment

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
        /**
         * Only types 1 and 2 get real texts; pending (3) and timeout (4) get empty strings here
         * and in description and buttonTitle.
         */
        val title = when (args.resultType) {
            1 -> getString(R.string.inquiries_final_screen_success_title)
            2 -> getString(R.string.inquiries_final_screen_failure_title)
            3 -> ""
            4 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
        val description = when (args.resultType) {
            // On success the caller's text is shown as is; on failure a fixed resource string
            // replaces it.
            1 -> args.text
            2 -> getString(R.string.inquiries_final_screen_failure_description)
            3 -> ""
            4 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
        val actionIcon = when (args.resultType) {
            1 -> R.drawable.ic_confirm_main_action
            2 -> R.drawable.ic_repeat_grey_24dp
            // Null means no action icon, so actionIcon is an Int?.
            3 -> null
            4 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        val buttonTitle = when (args.resultType) {
            1 -> getString(R.string.inquiries_final_screen_success_btn_title)
            2 -> getString(R.string.inquiries_final_screen_failure_btn_title)
            3 -> ""
            4 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
