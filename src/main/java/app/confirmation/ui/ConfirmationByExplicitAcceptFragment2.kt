/*
 * Builds the confirmation screen where the user explicitly accepts an operation. onAttach
 * assembles the view model and the child-fragment factory from the navigation arguments.
 * onCreateView binds a buttons layout to Boolean flags derived from the view model's state, and
 * onViewCreated puts the operation details into a child container. Both lateinit fields are set in
 * onAttach and read by the later callbacks, so they depend on the normal fragment callback order.
 */
package app.confirmation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.util.requireTheArgs
import confirmation7.ConfirmationByExplicitAcceptFragmentArgs
import confirmation7.InfoChildFragmentFactory
import app.binding9.ButtonsBinding
import confirmation.wiring.ConfirmationParams
import confirmation.wiring.DialogNavigatorProvider
import confirmation.wiring.DialogResultProvider
import confirmation.wiring.DialogValidatorProvider
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationByExplicitAcceptViewModelImpl
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationScreenViewModel
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationScreenViewModel.ConfirmationScreenState
import viewmodel.factory.ConfirmationViewModelFactory
import app.biometric.setup.ProvidersFactory
import dagger.internal.DoubleCheck

/**
 * Confirmation screen where the user explicitly accepts the operation;
 * the operation details are shown by a child fragment.
 */
class ConfirmationByExplicitAcceptFragment2 : Fragment() {
    /**
     * Set only in onAttach. Creating StateLiveData or running onViewCreated before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConfirmationScreenViewModel
    lateinit var infoChildFragmentFactory: InfoChildFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments supply two things: info goes into the params, and screen builds the
        // component that supplies the validator, navigator, result and child-factory pieces.
        val params = ConfirmationParams(this, requireTheArgs<ConfirmationByExplicitAcceptFragmentArgs>().info)
        val component = requireTheArgs<ConfirmationByExplicitAcceptFragmentArgs>().screen.createScreen(this)
        val viewModelProvider = ConfirmationViewModelFactory(
            ProvidersFactory(1, params),
            DialogValidatorProvider(component),
            DialogNavigatorProvider(component),
            DialogResultProvider(component),
            0
        )
        infoChildFragmentFactory = component.smsConfirmation
        // DoubleCheck.provider memoizes, so the ConfirmationViewModelFactory passed in is handed
        // out as a single instance however often the provider is asked.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = params.fragment
        // The instance is kept in the ViewModelStore of params.fragment. A later attach with the
        // same store gets the existing view model back instead of a new one.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(ConfirmationByExplicitAcceptViewModelImpl::class.java)
        // The view model is registered for lifecycle events of the same owner that stores it.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ButtonsBinding.inflate(inflater,
            container, false).apply {
            // With the view's lifecycle owner, the binding stops observing when the view is
            // destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = StateLiveData()
        }.root

    /** Binding model telling whether the screen is idle or sending. */
    inner class StateLiveData {
        /** The screen, which the binding's buttons reach the view model through. */
        @JvmField val fragment = this@ConfirmationByExplicitAcceptFragment2
        val isNormal: MediatorLiveData<Boolean>
        val isSending: MediatorLiveData<Boolean>

        /**
         * Each flag follows state through addSource and is also seeded right away, so the binding
         * has a value before the first emission. For example, Sending gives isNormal false and
         * isSending true. A null state leaves both flags false for good.
         */
        init {
            val state = viewModel.state
            val normal = MediatorLiveData<Boolean>()
            if (state != null) {
                normal.addSource(state) { normal.value = it == ConfirmationScreenState.Normal }
            }
            normal.value = state?.value == ConfirmationScreenState.Normal
            isNormal = normal

            val sendingState = viewModel.state
            val sending = MediatorLiveData<Boolean>()
            if (sendingState != null) {
                sending.addSource(sendingState) { sending.value = it == ConfirmationScreenState.Sending }
            }
            sending.value = sendingState?.value == ConfirmationScreenState.Sending
            isSending = sending
        }
    }

    /**
     * Hides any keyboard still open on this window. It does nothing when the view or the service
     * is absent.
     */
    override fun onResume() {
        super.onResume()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view?.windowToken ?: return, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new child is made from the view model's info each time the view is created. replace
        // keeps at most one child in the container.
        val fragment = infoChildFragmentFactory.createFragment(viewModel.confirmationInfo)
        childFragmentManager.commit {
            replace(R.id.info_fragment_container, fragment)
        }
    }
}
