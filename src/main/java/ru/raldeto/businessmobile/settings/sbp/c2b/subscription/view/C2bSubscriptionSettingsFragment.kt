/*
 * Shows the settings of one subscription. onCreate builds the view model through a chain of
 * factories, registers it as a lifecycle observer, unpacks a SubscriptionChangedOrDeletedEvent
 * from the arguments, renders state and listens for the "SUBSCRIPTION_IS_CHANGED" result.
 * onCreateView inflates the binding and gives it a Bindings object, which exposes the view model's
 * LiveData and formats the title, account name and amount. navigateBack posts an empty result
 * under args.requestKey and pops the back stack. It is reached from the toolbar, from any activity
 * result and from the delete button of the confirmation dialog.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui2.AlphaSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import app.selection2.ViewModelSwitchFactory
import app.settings.subscription.C2bSubscriptionSettingsDependenciesProvider
import app.settings.subscription.C2bSubscriptionSettingsModule
import app.support.findDependencies
import app.binding3.SubscriptionBindingBase
import app.sbp.subscription.SubscriptionSettingsAction
import app.sbp.subscription.SubscriptionSettingsViewModel
import utils.screen as appmetricaScreen
import app.utils.unpack as getParcel
import app.livedata.MoneySpannable
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeDirect as observe
import androidx.navigation.fragment.NavHostFragment
import subscription.model.SubscriptionChangedOrDeletedEvent

class C2bSubscriptionSettingsFragment : Fragment() {

    /**
     * Any returned result, including a cancelled one, leads back through navigateBack.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        navigateBack()
    }

    /**
     * Assigned in onCreate; Bindings reads it while it is being built, so it must be set before
     * onCreateView.
     */
    lateinit var viewModel: SubscriptionSettingsViewModel

    lateinit var args: SubscriptionChangedOrDeletedEvent


    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph, view model and arguments
        val module = C2bSubscriptionSettingsModule(this)
        val dependencies = findDependencies(this)
        val dependenciesProvider = C2bSubscriptionSettingsDependenciesProvider(dependencies)
        val apiFactory = app.rendato.list.ModuleProviderFactory(module, dependenciesProvider, 28)
        val apiProvider = app.transfers.data.ProviderFactory(apiFactory, 29)
        val repositoryFactory = app.di4.ServiceFactory(module, apiProvider, 28)
        val repositoryProvider = registration.source.ProviderFactory(repositoryFactory, 4)
        val interactorFactory = accountinfo.ModuleProviderFactory(module, repositoryProvider, 28)
        val argsFactory = app.biometrics.view.ModuleFactory(20, module)
        val viewModelProvider = ViewModelSwitchFactory(interactorFactory, argsFactory, 23)
        // DoubleCheck.provider caches the first instance, so the wrapped provider builds the view
        // model at most once through this factory.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = module.fragment
        // The provider is scoped to this fragment and returns an existing instance if one is
        // stored, so the view model keeps its state across re-creation. Each onCreate adds it as
        // an observer of the new lifecycle.
        val vm = ViewModelProvider(fragment, factory).get(C2bSubscriptionSettingsViewModelImpl::class.java)
        fragment.lifecycle.addObserver(vm)
        viewModel = vm

        val argsBundle = fragment.requireArguments()
        val parsedArgs: SubscriptionChangedOrDeletedEvent = argsBundle.getParcel()
        // Throws if unpacking yielded null, so args is never left uninitialised.
        Preconditions.checkNotNullFromProvides(parsedArgs)
        args = parsedArgs

        super.onCreate(savedInstanceState)

        observe(
            viewModel.getState(),
            StateRenderer(this)
        )

        // SubscriptionSettingsAction handles results that another screen posts under this key.
        setFragmentResultListener(
            "SUBSCRIPTION_IS_CHANGED",
            SubscriptionSettingsAction(this)
        )
        appmetricaScreen(R.string.appmetrica_screen_settings_c2b_subscriptions_card)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return SubscriptionBindingBase.inflate(inflater, container, false).apply {
            // Lets data binding observe the LiveData in Bindings only while the view exists.
            lifecycleOwner = viewLifecycleOwner

            bindings = Bindings()
            toolbar.setNavigationOnClickListener { navigateBack() }
        }.root
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Mode 2 shows an error with an OK button. Mode 1 asks for confirmation, and its delete
         * button calls navigateBack. DEFAULT_MODE and any other value show nothing.
         */
        fun showSubscriptionDialog(fragment: C2bSubscriptionSettingsFragment, mode: Int, message: String?) {
            when (mode) {
                2 -> {
                    AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth).apply {
                        setTitle(fragment.getString(R.string.c2b_label_subscription_error))
                        setMessage(message)
                        setNegativeButton(R.string.c2b_label_subscription_btn_ok, null)
                    }.show()
                }
                1 -> {
                    AlertDialog.Builder(
                        fragment.requireContext(),
                        R.style.CustomDialogMinWidthWithRedPositiveButton
                    ).apply {
                        setMessage(message)
                        setNegativeButton(R.string.c2b_label_subscription_btn_cancel, null)
                        setPositiveButton(
                            R.string.c2b_label_subscription_btn_delete
                        ) { _, _ ->
                            fragment.navigateBack()
                        }
                    }.show()
                }
                else -> {
                }
            }
        }
    }

    fun navigateBack() {
        // The result bundle is empty; the listener learns only that its key fired.
        args.requestKey.also {
            setFragmentResult(
                it,
                Bundle()
            )
        }
        NavHostFragment.findNavController(this).popBackStack()
    }

    inner class Bindings {
        /** The screen, as its binding reaches it (the delete and edit buttons). */
        @JvmField val fragment: C2bSubscriptionSettingsFragment = this@C2bSubscriptionSettingsFragment

        val accountLabel: LiveData<String> = viewModel.getAccountLabel()

        /**
         * The current value is applied at once as well as through addSource, so the title has text
         * before the mediator becomes active. A null name leaves the last title unchanged.
         */
        val title: MediatorLiveData<String> = viewModel.getSubscriptionTitle().let { source ->
            val result = MediatorLiveData<String>()
            result.addSource(source) { name ->
                if (name != null) {
                    result.value = getString(R.string.c2b_label_subscription_title, name)
                }
            }
            source.value?.let {
                result.value = getString(R.string.c2b_label_subscription_title, it)
            }
            result
        }
        val subtitle: LiveData<String> = viewModel.getSubtitle()
        /**
         * Same source as accountLabel, exposed under a second name for the layout.
         */
        val accountTitle: LiveData<String> = viewModel.getAccountLabel()
        val accountName: MediatorLiveData<String> = viewModel.getAccountName().let { source ->
            val result = MediatorLiveData<String>()
            // With no source, the name is computed once from null and never updated.
            if (source != null) {
                result.addSource(source) { name ->
                    result.value = getAccountName(name)
                }
            }
            result.value = getAccountName(source?.value)
            result
        }
        val amount: MediatorLiveData<String> = viewModel.getAmount().let { source ->
            val result = MediatorLiveData<String>()
            result.addSource(source) { money ->
                if (money != null) {
                    // The amount is formatted with its currency code and a 0.4 alpha style on the
                    // fraction, and the resulting string is published; a null money value is
                    // skipped.
                    val formatted = MoneySpannable(money.toDouble(), money.currency.code, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }.toString()
                    if (formatted != null) {
                        result.value = formatted
                    }
                }
            }
            source.value?.let { money ->
                val formatted = MoneySpannable(money.toDouble(), money.currency.code, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }.toString()
                if (formatted != null) {
                    result.value = formatted
                }
            }
            result
        }
        val balance: LiveData<String> = viewModel.getBalance()

        private fun getAccountName(newName: String?): String {
            return newName + getString(
                R.string.c2b_label_subscription_account_name_pattern,
                *getAccountNumberArgs()
            )
        }

        private fun getAccountNumberArgs(): Array<String?> {
            // Only the last five characters fill the name pattern, for example "12345" from a
            // longer account number; a missing number passes null.
            val accountNumber = viewModel.getAccountNumber().value as String?
            return arrayOf(accountNumber?.let { it.takeLast(5) })
        }

    }
}
