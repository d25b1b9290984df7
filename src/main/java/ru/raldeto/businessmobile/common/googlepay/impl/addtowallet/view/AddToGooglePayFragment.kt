/*
 * Hosts the add-to-wallet screen. It inflates the layout bound to the view lifecycle; once view
 * state is restored, it fetches the shared view model and installs a Handler through which the
 * layout reaches this fragment and that view model.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import googlepay.addtowallet.databinding.AddToWalletBindingBase
import app.confirmation.ui.ActivityHelper

internal class AddToGooglePayFragment : Fragment() {
    private var binding: AddToWalletBindingBase? = null
    private lateinit var viewModel: AddToGooglePayViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddToWalletBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // The !! holds because binding was assigned just above.
        return binding!!.getRoot()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel = ActivityHelper.component(this).viewModel()
        binding?.handler = Handler()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /** The layout's click handler: the add button and closing the screen (AddToWalletBinding). */
    inner class Handler {
        val fragment: AddToGooglePayFragment get() = this@AddToGooglePayFragment

        /**
         * Read through the fragment on every access, so it returns whichever view model
         * onViewStateRestored last assigned.
         */
        val viewModel: AddToGooglePayViewModel get() = this@AddToGooglePayFragment.viewModel
    }
}
