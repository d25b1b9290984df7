/*
 * Shows the outcome of deleting a subscription. onCreate unpacks a Dictionary from the arguments
 * and checks it through AppUtils before super.onCreate. onCreateView binds a DeletionScreenModel,
 * whose property initializers read those arguments. The model builds a title from the stored name
 * and one inflated row per entry. isLocked finishes the host activity with RESULT_OK.
 */
package ru.raldeto.businessmobile.galsatro.impl.ctobsubscriptiondeletion.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import app.galsatro.databinding.BaseDeletionActionBinding
import app.galsatro.databinding.BaseDeletionResultBinding
import app.support.fragmentUserComponent
import app.util3.AppUtils
import app.utils.unpack
import results.Dictionary
import app.ui.Lockable

class CtobSubscriptionDeletionFinalScreenFragment : Fragment(), Lockable {

    private lateinit var args: Dictionary

    // Closes the host activity with a positive result and consumes the event.
    override fun isLocked(): Boolean {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentUserComponent()
        // Arguments must be set here, before onCreateView builds the model; otherwise its
        // initializers would hit an uninitialized lateinit.
        args = requireArguments().unpack()
        AppUtils.checkProvidesReturn(args)
        super.onCreate(savedInstanceState)
    }

    inner class DeletionItemEntry(
        @JvmField val title: String,
        @JvmField val value: String
    )

    inner class DeletionScreenModel {

        /**
         * The fragment this model belongs to; the binding's button closes its activity.
         */
        val fragment: Fragment
            get() = this@CtobSubscriptionDeletionFinalScreenFragment

        @JvmField
        val title: String = getString(R.string.ctob_subscription_deletion_final_screens_time_out_title, args.name)

        @JvmField
        val hasDetails: Boolean = args.entries != null

        /**
         * Each entry is inflated into its own row view without a parent. When entries is null,
         * items is null and hasDetails is false.
         */
        @JvmField
        val items: List<View>? = args.entries?.map {
            return@map BaseDeletionResultBinding.inflate(layoutInflater).apply {
                setState(DeletionItemEntry(it.key, it.value))
            }.root
        }?.toList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BaseDeletionActionBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setState(DeletionScreenModel())
        }.root
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
