/*
 * Hosts the final registration step: it builds a dependency component, gets the view model from
 * ViewModelProvider and reacts to each state that view model publishes. Loading needs no action
 * here. An Error opens a dialog. A Success hands the login result back to the calling activity as
 * RESULT_OK extras and then finishes that activity. The layout is bound to an inner holder that
 * exposes this fragment and a flag derived from the same state. That holder reads viewModel as
 * soon as it is built, so onCreate must have assigned it before onCreateView runs.
 */
package ru.raldeto.businessmobile.registration.impl.finish.view

import app.support.fragmentUserComponent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import app.util3.AppUtils
import app.databinding3.ObbeRioBinding
import finishdi.DaggerObbeRioComponent
import registration.ui.ObbeRioHolder
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import obberio.ObbeRioContract
import utils.ViewUtils

class ObbeRioFragment : Fragment() {

    lateinit var viewModel: ObbeRioContract

    override fun onCreate(savedInstanceState: Bundle?) {
        val di = ObbeRioHolder(this)
        val component = DaggerObbeRioComponent.factory().create(
            appComponent = fragmentUserComponent(),
            authComponent = AppUtils.getAuthComponent(this),
            holder = di
        )
        // The provider calls this lambda only when it has no stored instance for this owner, so
        // after recreation the existing view model and its running request are reused, and the
        // newly built component is left unused.
        val factory = DaggerViewModelFactory {
            ObbeRioViewModelImpl(
                authInteractor = component.authInteractor(),
                args = component.args()
            )
        }
        val model = ViewModelProvider(di.fragment, factory)
            .get(ObbeRioViewModelImpl::class.java)
        di.fragment.lifecycle.addObserver(model)
        viewModel = model
        super.onCreate(savedInstanceState)
        // Loading falls through with no action. Only Error and Success change what the user sees
        // here.
        observeNonNull(viewModel.state) {
            when (it) {
                is FinishState.Loading -> {
                }
                is FinishState.Error -> {
                    showErrorDialog(message = it.message)
                }
                is FinishState.Success -> {
                    // The LoginAfterRegisterState is converted to a Bundle and sent back as the
                    // activity result, so the caller receives it once finish() returns control.
                    activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtras(ViewUtils.toBundle(it.data))
                    )
                    activity?.finish()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ObbeRioBinding>(
            inflater, R.layout.registration_finish_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // A new holder is made for each view, and its doneState reads viewModel at construction,
        // which is why this relies on onCreate having run.
        binding.setViewModel(FinishViewModel())
        return binding.root
    }

    inner class FinishViewModel {
        /** The screen, whose view model the finish button (ObbeRioClickListener) tells to finish. */
        @JvmField val fragment: ObbeRioFragment = this@ObbeRioFragment

        /**
         * True only while the state is Loading. Error and Success both make it false.
         */
        val doneState = viewModel.state.map {
            it is FinishState.Loading
        }
    }

    private fun showErrorDialog(message: String?) {
        // A null message falls back to err_server. The fragment receives one for any failure that
        // is not a ServiceError. The OK button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
            .setTitle(getString(R.string.error_connect))
            .setMessage(message ?: getString(R.string.err_server))
            .setPositiveButton(getString(android.R.string.ok), null)
            .show()
    }
}
