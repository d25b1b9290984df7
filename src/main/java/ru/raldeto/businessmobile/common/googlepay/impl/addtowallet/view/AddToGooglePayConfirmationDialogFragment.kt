/*
 * Shows the bottom sheet where a confirmation code is typed, kept in step with the view model's
 * ContentState in both directions. Once view state is restored, the fragment fetches the shared
 * view model, installs ConfirmationBindings as the layout handler and only then calls
 * observeState. Destroying the view stops observing, and destroying the fragment sets the state to
 * null. ConfirmationBindings maps each ViewState: loading shows progress, an error closes the
 * sheet and shows a message, content wires up the code text, and null closes the sheet.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import googlepay.addtowallet.databinding.AddToWalletConfirmationBindingBase
import app.confirmation.ui.ActivityHelper
import app.livedata.observeDirect
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import ui.card.showConfirmDialog

class AddToGooglePayConfirmationDialogFragment : BottomSheetDialogFragment() {
    lateinit var viewModel: AddToGooglePayViewModel
    private var binding: AddToWalletConfirmationBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddToWalletConfirmationBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root!!
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel = ActivityHelper.component(this).viewModel()
        binding?.handler = ConfirmationBindings()
        viewModel.observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopObserving()
    }

    override fun onDestroy() {
        viewModel.clearResult()
        super.onDestroy()
    }

    inner class ConfirmationBindings {
        /**
         * Set to true for LoadingState and false when a ContentState arrives; the length of the
         * typed code never touches it.
         */
        @JvmField val loading = MutableLiveData(false)
        @JvmField val errorText = MutableLiveData("")
        val observables = ObservableBoolean()

        // Under the names the sheet's binding (googlepay.addtowallet.databinding
        // .AddToWalletConfirmationBinding) reads: the screen, and the flag that enables its
        // confirm button (the state's loading: a complete code is being sent).
        @JvmField val fragment: AddToGooglePayConfirmationDialogFragment = this@AddToGooglePayConfirmationDialogFragment
        @JvmField val editTextSuccess: ObservableBoolean = observables

        init {
            // Inside with(state), loading and input resolve to the content state's own LiveData,
            // not to this class's loading. For example, text 1234 sets the state's loading to
            // false and 12345 sets it to true, which the observer below copies into observables.
            // The inequality check stops the echo, because the input observer writes the same text
            // back into errorText.
            observeInViewLifecycle(errorText) { value ->
                when (val state = viewModel.state.value) {
                    is AddToGooglePayViewModel.ViewState.ContentState -> {
                        with(state) {
                            // a complete code has five characters
                            loading.value = value.length == 5
                            if (value != input.value) {
                                input.value = value
                            }
                        }
                    }
                    else -> Unit
                }
            }
            observeInViewDirect(viewModel.state) { state ->
                when (state) {
                    AddToGooglePayViewModel.ViewState.LoadingState -> {
                        loading.value = true
                    }
                    is AddToGooglePayViewModel.ViewState.ErrorState -> {
                        // Closes the sheet first, then shows the message, falling back to the
                        // unknown_error text when the error carries none.
                        dismiss()
                        showConfirmDialog(
                            owner = this@AddToGooglePayConfirmationDialogFragment,
                            message = state.message
                                ?: getString(
                                    R.string.unknown_error
                                )
                        )
                    }
                    is AddToGooglePayViewModel.ViewState.ContentState -> {
                        loading.value = false
                        // Each ContentState is a new object, so these observers attach to that
                        // state's own input and loading LiveData.
                        observeDirect(state.input) { password ->
                            errorText.value = password
                        }
                        observeNonNull(state.loading) { progress ->
                            observables.apply {
                                if (progress != get()) {
                                    set(progress)
                                }
                            }
                        }
                    }
                    else -> {
                        // Reached only for a null state, for instance after clearResult, because
                        // all three ViewState kinds are matched above.
                        dismiss()
                    }
                }
            }
        }
    }
}
