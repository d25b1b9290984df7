/*
 * Opens the sign-confirmation flow. The fragment builds its view model through a hand-wired
 * factory chain and registers it as a lifecycle observer. The view model then requests the sign
 * when the fragment starts and publishes EntryPointState. The fragment reacts to each state: an
 * error closes the activity with a SignResult message, and ActionRequired either opens the code or
 * explicit-accept screen with the sign's id and type, or finishes the activity.
 */
package ru.raldeto.businessmobile.confirmation.impl.entrypoint.view

import dagger.internal.Preconditions
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.confirm.model.SignServiceInfo as ByExplicitAcceptFragmentArgs
import app.confirm.model.SignServiceInfo
import confirmation.StateHolder
import app.di4.ApiFactoryProvider as ComponentDependencyProvider
import app.confirmation.entrypoint.ConfirmationEntryPointHolder as ConfirmationEntryPointModule
import app.di.viewmodels.ViewModelFactory as CombinedFactory
import confirmation.wiring.ServiceFactory as SwitchProvider
import app.di.forwarding.ForwardingFactory
import app.support.fragmentUserComponent
import biometrics.ui.IndexedFactory
import app.di.factory.SwitchProvider as ModuleBindingFactory
import app.pinlogin.ArgumentProvider as ModuleValueFactory
import app.di.providers.ProviderSwitch
import dagger.internal.DoubleCheck
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import utils.ViewUtils.Companion.readArgs as requireArg
import app.utils.toBundle
import app.questions.confirm.ConfirmationArgs
import app.signing.SignData
import app.signing.SignResult
import com.idamobile.android.RaldeTo.R

internal class ConfirmationEntryPointFragment : Fragment() {

    /**
     * Filled in onCreate from the fragment arguments and reused later to build both navigation
     * bundles.
     */
    private lateinit var args: SignData
    /**
     * Assigned in onCreate before the state observer is attached, so the observer always finds it
     * set.
     */
    private lateinit var viewModel: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Сборка графа зависимостей экрана
        val module = ConfirmationEntryPointModule(this)
        val component = fragmentUserComponent()
        val dependencies = ComponentDependencyProvider(component)
        // Each factory wraps the one built before it, and the chain ends in combinedFactory, which
        // the view-model factory below reads.
        val switchProvider = SwitchProvider(module, dependencies, 7)
        val providerSwitch = ProviderSwitch(switchProvider, 9)
        val indexedFactory = IndexedFactory(module, providerSwitch, 8)
        val forwardingFactory = ForwardingFactory(indexedFactory, 6)
        val moduleBindingFactory = ModuleBindingFactory(module, forwardingFactory, 14)
        val moduleValueFactory = ModuleValueFactory(3, module)
        val combinedFactory = CombinedFactory(moduleBindingFactory, moduleValueFactory, 1)
        // DoubleCheck.provider caches the first object combinedFactory yields, so later lookups
        // through this provider get that same instance.
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(combinedFactory))
        val fragment = module.fragment
        // ViewModelProvider keyed on the fragment returns the existing view model after a
        // configuration change, so its state and any pending request survive recreation.
        val viewModel = ViewModelProvider(fragment, viewModelFactory)
            .get(ConfirmationEntryPointViewModelImpl::class.java)
        // As an observer, the view model sees this fragment's onStart, which is where the sign
        // request is sent.
        fragment.lifecycle.addObserver(viewModel)
        this.viewModel = viewModel
        // requireArguments throws if the fragment has no arguments, and the Preconditions check
        // then rejects a missing SignData.
        val args = requireArg<SignData>(fragment.requireArguments())
        Preconditions.checkNotNullFromProvides(args)
        this.args = args
        super.onCreate(savedInstanceState)

        observeNonNull(this.viewModel.state) {
            when (it) {
                is EntryPointState.ActionRequired -> onActionRequired(it.type)
                is EntryPointState.Error -> {
                    // A null message, for example from a failure that is not a ServiceError, falls
                    // back to the generic server error text.
                    val message = it.message ?: getString(R.string.err_server)
                    // The error path still returns RESULT_OK, and the caller receives the message
                    // as a SignResult bundle in the intent extras.
                    activity?.setResult(Activity.RESULT_OK, Intent().replaceExtras(SignResult(message).toBundle()))
                    activity?.finish()
                }
                is EntryPointState.Loading -> Unit
            }
        }
    }

    /**
     * This branches on confirmationType's position (ConfirmationMapper gives it plus one: 1 by
     * code, 2 no confirmation, 3 explicit accept, 4 other). Positions other than 0–3 do nothing.
     */
    private fun onActionRequired(result: ConfirmationArgs) {
        when (result.confirmationType - 1) {
            0 -> { // Подтверждение кодом
                openLegacyConfirmation(args)
            }
            // Position 1 closes the activity without setting a result here.
            1 -> {
                activity?.finish()
            }
            2 -> { // Явно сказали принять
                val navController = findNavController()
                // The bundle uses the same SignServiceInfo type as the code branch, under another
                // import name, and carries signId and signType.
                val bundle = ByExplicitAcceptFragmentArgs(args.signId, args.signType).toBundle()
                // NavController.navigate throws when the destination can't be reached from the
                // current graph. In that case the screen stays as it is, with no result set.
                try {
                    navController.navigate(
                        /*resId = */R.id.confirmationByExplicitAcceptFragment,
                        /*args = */bundle,
                        null,
                    )
                } catch (e: Exception) {
                    // Ошибка навигации игнорируется
                }
            }
            3 -> activity?.finish()
        }
    }

    /**
     * Goes to confirmationByCodeFragment with the sign's id and type, and handles navigation
     * exceptions the same way as the explicit-accept branch.
     */
    private fun openLegacyConfirmation(args: SignData) {
        val navController = findNavController()
        val bundle = SignServiceInfo(args.signId, args.signType).toBundle()
        try {
            navController.navigate(
                /*resId = */R.id.confirmationByCodeFragment,
                /*args = */bundle,
                null,
            )
        } catch (e: Exception) {
            // Ошибка навигации игнорируется
        }
    }
}
