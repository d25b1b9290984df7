/*
 * Hosts the confirmation-code screen. onCreate wires a chain of providers by hand into a
 * view-model factory, obtains the view model, registers it as a lifecycle observer and routes its
 * state to ConfirmStateHandler. onCreateView inflates the data-binding layout and exposes the
 * loading and button flags through StateObserver. It then focuses the code input and attaches a
 * text watcher to it. The binding reference is held only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.registration.impl.confirm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import arguments.ArgumentsProvider
import callbacks.FocusRunnable
import common.CommonProvider
import confirmdi.AuthManagerProvider
import confirmdi.ConfirmApiProvider
import confirmdi.MobileUserFactoryProvider
import confirmdi.RegistrationConfirmModule
import confirmui.CodeTextWatcher
import confirmui.RegistrationConfirmViewModel
import app.databinding3.RegistrationConfirmBinding
import gateway.GatewayProvider
import app.support.getAppComponent
import interactors.InteractorProvider
import app.ui.listener2.ClickListener
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import network.NetworkProvider
import remote.RemoteProvider
import dagger.internal.DoubleCheck
import viewmodels.ViewModelInstanceProvider

class RegistrationConfirmFragment : Fragment() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    internal lateinit var viewModel: RegistrationConfirmViewModel
    private var binding: RegistrationConfirmBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val module = RegistrationConfirmModule(this)
        val appComponent = getAppComponent(this)
        val authManagerProvider = AuthManagerProvider(appComponent)
        val mobileUserFactoryProvider = MobileUserFactoryProvider(appComponent)
        val apiProvider = ConfirmApiProvider(appComponent)
        val networkProvider = NetworkProvider(module, apiProvider, 25)
        val gatewayProvider = GatewayProvider(networkProvider, 12)
        val remoteProvider = RemoteProvider(module, gatewayProvider, 23)
        val commonProvider = CommonProvider(remoteProvider, 27)
        val interactorProvider = InteractorProvider(module, commonProvider, 14)
        val argumentsProvider = ArgumentsProvider(16, module)
        val viewModelInstanceProvider = ViewModelInstanceProvider(
            authManagerProvider,
            mobileUserFactoryProvider,
            interactorProvider,
            argumentsProvider,
            5
        )
        // DoubleCheck.provider memoizes the instance provider, so repeated get() calls from the
        // factory return one cached instance.
        val factory = ViewModelFactory(DoubleCheck.provider(viewModelInstanceProvider))
        val hostFragment = module.fragment
        // The view model is scoped to the fragment's ViewModelStore. After a configuration change
        // the same instance, with its current state and any request in flight, comes back instead
        // of a new one.
        val createdViewModel = ViewModelProvider(hostFragment, factory).get(RegistrationConfirmViewModelImpl::class.java)
        // Registering the view model as a lifecycle observer makes its onCreate(owner) run for
        // this fragment instance, which resets state to Idle unless a submission is Loading.
        hostFragment.lifecycle.addObserver(createdViewModel)
        viewModel = createdViewModel
        // viewModel is assigned before observing and before onCreateView builds StateObserver;
        // both read it, and reading the lateinit earlier would throw.
        super.onCreate(savedInstanceState)

        // The fragment itself is the owner, not viewLifecycleOwner. A fresh observer receives the
        // latest state again, so after recreation an Error shows its dialog once more.
        observeNonNull(this, viewModel.state, ConfirmStateHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = RegistrationConfirmBinding.inflate(inflater, container, false)
        binding = inflated
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        inflated.lifecycleOwner = viewLifecycleOwner
        // StateObserver maps viewModel.state when it is constructed, so this must follow
        // onCreate's assignment of viewModel.
        inflated.setViewState(StateObserver())

        binding?.apply {
            toolbar.setNavigationOnClickListener(ClickListener(15, this@RegistrationConfirmFragment))
            val context = this@RegistrationConfirmFragment.context
            // Focus is requested now, and a FocusRunnable built from the context and the input is
            // posted to run 200 ms later.
            codeInput?.requestFocus()
            codeInput?.postDelayed(FocusRunnable(context, 7, codeInput), 200L)
            codeInput?.addTextChangedListener(CodeTextWatcher(this@RegistrationConfirmFragment, codeInput))
        }

        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance lives on,
        // such as on the back stack.
        binding = null
    }

    /**
     * Before the first state is set, both mapped values stay empty. Afterwards, loading is true
     * only for Loading, and buttonEnabled is always its negation.
     */
    inner class StateObserver {
        val loading = viewModel.state.map { it is ViewState.Loading }
        val buttonEnabled = viewModel.state.map { it !is ViewState.Loading }
    }
}
