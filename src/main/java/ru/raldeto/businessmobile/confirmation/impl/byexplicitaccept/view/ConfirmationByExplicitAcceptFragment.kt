/*
 * Shows a confirmation screen that loads a sign document through its view model. Once the load
 * succeeds, it moves to a result screen chosen by the service type in the fragment arguments.
 * onCreate builds the provider chain, gets the view model and registers it as a lifecycle observer
 * so that it starts the load, then observes its state and commands. The view binding reads loading
 * and error flags derived from the same state, so the state observer only acts on Success. The
 * companion helpers turn a ConfirmationRecord into a result bundle and navigate to the
 * subscription or simple final screen.
 */
package ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view

import api.ApiModule
import modules.ModuleHolder
import core.AppModule
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.providers.ProviderSwitch as ApiClientProvider
import app.modules.ServiceProvider as ApiProvider
import app.utils.toBundle
import app.utils.unpack as toModel
import com.idamobile.android.RaldeTo.R
import app.support.findComponent as findAppComponent
import app.binding7.ConfirmationByExplicitAcceptBindingBase
import app.di4.ApiFactoryProvider as ComponentDependencyProvider
import confirmation5.ConfirmationFragmentHolder as ConfirmationByExplicitAcceptModule
import app.confirm.model.ConfirmationRecord
import app.confirm.model.SignServiceInfo
import confirmation.view.ConfirmationCommandHandler
import confirmation.view.ConfirmationViewModel
import dagger.internal.DoubleCheck
import results.TypedResult as CtobSubscriptionResult
import results.ResultDetails
import app.factory2.ViewModelFactory as GatewayProvider
import app.di.factory.SwitchProvider as InteractorProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.fragment.host.FragmentArgumentProvider as ModuleProvider
import biometrics.ui.IndexedFactory as RepositoryProvider
import app.notifications4.ViewModelProvider as ViewModelInstanceProvider

/**
 * viewModel and args are lateinit, so onCreate must set both before ViewStates or any state
 * callback reads them.
 */
class ConfirmationByExplicitAcceptFragment : Fragment() {

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.click2.ClickListener (kind 4) before its cast. */
        const val INSTANCE = 0

        // mode 2 navigates with the confirmation result, mode 1 without it;
        // status values are the position of the status in its type plus one, 0 when absent
        @JvmStatic
        fun navigateToCtobSubscription(target: ConfirmationByExplicitAcceptFragment, mode: Int, state: ConfirmationRecord?) {
            // Any mode other than 1 or 2 does nothing.
            when (mode) {
                2 -> {
                    val navController = target.findNavController()
                    // A null record, or any confirmationState other than 1, gives status 2; for
                    // example, state 1 gives 1 and state 3 gives 2.
                    val resultStatus = if (state?.confirmationState == 1) 1 else 2
                    val bundle = CtobSubscriptionResult(resultStatus, state?.details).toBundle()
                    // Any exception from navigate is caught and ignored, which leaves the user on
                    // this screen.
                    try {
                        navController.navigate(
                            R.id.final_screens_ctob_subscription_navigation,
                            bundle,
                            null
                        )
                    } catch (e: Exception) {
                    }
                }
                1 -> {
                    val navController = target.findNavController()
                    // Status 3 is sent with no details, whatever the record holds.
                    val bundle = CtobSubscriptionResult(3, null).toBundle()
                    try {
                        navController.navigate(
                            R.id.final_screens_ctob_subscription_navigation,
                            bundle,
                            null
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }

        @JvmStatic
        fun navigateToSimpleResult(target: ConfirmationByExplicitAcceptFragment, mode: Int, state: ConfirmationRecord?) {
            when (mode) {
                2 -> {
                    val navController = target.findNavController()
                    // A null record counts as state 0 and so yields result state 4.
                    val confirmationState = state?.confirmationState ?: 0
                    val mappedState = when (confirmationState) {
                        0 -> 4
                        // For state 1 the result depends on the operation status, with null
                        // counting as 0; for example, operation status 4 gives result state 3. An
                        // unlisted operation status or confirmation state throws
                        // NoWhenBranchMatchedException.
                        1 -> when (state?.details?.operationStatus ?: 0) {
                            0, 1, 6 -> 2
                            2 -> 1
                            3, 4, 5 -> 3
                            else -> throw NoWhenBranchMatchedException()
                        }
                        3 -> 2
                        2, 4 -> 4
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // An exception from this navigate call reaches the state observer that called
                    // this method.
                    navController.navigate(
                        R.id.final_screens_simple_navigation,
                        ResultDetails(
                            mappedState,
                            state?.details?.currency,
                            state?.details?.recipient,
                            null
                        ).toBundle(),
                        null
                    )
                }
                1 -> {
                    val navController = target.findNavController()
                    // Result state 3 is sent with no currency or recipient.
                    val bundle = ResultDetails(3, null, null, null).toBundle()
                    try {
                        navController.navigate(
                            R.id.final_screens_simple_navigation,
                            bundle,
                            null
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }

    lateinit var viewModel: ConfirmationViewModel
    lateinit var args: SignServiceInfo

    /**
     * Created in onCreateView, after onCreate has set viewModel; each property maps the view
     * model's state so that the layout can bind visibility and text to it.
     */
    inner class ViewStates {

        val isLoading: MediatorLiveData<Boolean> =
            viewModel.state.map { state ->
                state is ViewState.Loading
            }

        val isError: MediatorLiveData<Boolean> =
            viewModel.state.map { state ->
                state is ViewState.Error
            }

        /**
         * An error without a message, such as any failure that is not a ServiceError in the view
         * model, shows the err_server string; states other than Error give an empty string.
         */
        val errorMessage: MediatorLiveData<String> =
            viewModel.state.map { state ->
                if (state is ViewState.Error) state.errorMessage ?: getString(R.string.err_server) else ""
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // builds the screen's dependencies, its view model and its arguments
        val module = ConfirmationByExplicitAcceptModule(this)
        val appComponent = findAppComponent(this)
        // Each provider wraps the one before it, from the app component through the API, client,
        // repository, gateway and interactor providers to the view model provider, which also
        // takes the argument provider.
        val argsProvider = ModuleProvider(4, module)
        val componentDependency = ComponentDependencyProvider(appComponent)
        val apiProvider = ApiProvider(ApiModule(), componentDependency, 8)
        val apiClientProvider = ApiClientProvider(apiProvider, 8)
        val repositoryProvider = RepositoryProvider(ModuleHolder(), apiClientProvider, 7)
        val gatewayProvider = GatewayProvider(repositoryProvider, 2)
        val interactorProvider = InteractorProvider(AppModule(), gatewayProvider, 13)
        val viewModelProvider = ViewModelInstanceProvider(argsProvider, interactorProvider, 2)
        // DoubleCheck caches the first instance the provider yields, so every request to the
        // factory gets the same view model.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = module.fragment
        // The view model is kept in the ViewModelStore of the fragment held by the module, so it
        // outlives a configuration change of that fragment.
        val createdViewModel = ViewModelProvider(fragment, factory).get(ConfirmationByExplicitAcceptViewModelImpl::class.java)
        // Once registered, the view model's onCreate(owner) runs when this lifecycle reaches
        // CREATED, and that starts the document load.
        fragment.lifecycle.addObserver(createdViewModel)
        viewModel = createdViewModel
        // requireArguments throws if no arguments were set, and the !! throws if they cannot be
        // unpacked to SignServiceInfo; args must be set before the state observer below reads
        // serviceType.
        args = fragment.requireArguments().toModel<SignServiceInfo>()!!
        super.onCreate(savedInstanceState)
        // Only Success triggers navigation, always with mode 2: service types 2 and 3 go to the
        // subscription result and 5 goes to the simple result, while any other service type leaves
        // the screen as it is.
        observeNonNull(viewModel.state) { viewState ->
            when (viewState) {
                // service type values are the position of the type plus one
                is ViewState.Success -> when (args.serviceType) {
                    2, 3 -> navigateToCtobSubscription(
                        this,
                        2,
                        viewState.data
                    )
                    5 -> navigateToSimpleResult(
                        this,
                        2,
                        viewState.data
                    )
                }
                is ViewState.Error -> Unit
                is ViewState.Loading -> Unit
            }
        }
        // Dismiss events from the view model are passed to the shared confirmation command
        // handler.
        observeNonNull(viewModel.commands, ConfirmationCommandHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ConfirmationByExplicitAcceptBindingBase
            .inflate(inflater, container, false)
            .also {
                // Using the view's lifecycle stops the ViewStates LiveData from updating a view
                // that has been destroyed.
                it.lifecycleOwner = viewLifecycleOwner
                it.viewState = ViewStates()
            }
        val callback = View.OnClickListener {
            // The toolbar's navigation icon acts like the system back action.
            requireActivity().onBackPressed()
        }
        binding.toolbar.setNavigationOnClickListener(callback)
        return binding.root
    }

}
