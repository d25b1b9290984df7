/*
 * Shows the limits list screen, driven entirely by the view model's ViewState LiveData. onCreate
 * builds the view model from the screen module. onViewCreated turns Loaded states into rows
 * through buildItems, and ItemsUpdater hands them to the adapter. ListBindings derives the
 * loading, error and error-text values from the same state. A fragment result under a fixed key
 * pops back to this screen and reloads the list.
 */
package ru.raldeto.businessmobile.settings.limits.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import app.fragmentargs.ModuleProviderFactory
import app.limits.source.AccountLimitsServiceProvider as AppComponentProvider
import app.di.providers4.LimitsMainSettingsModule
import app.cashback.router.ModuleBindingFactory
import app.ui2.BindingListAdapter
import app.limits2.LimitInfo
import limits2.LimitsMainViewModel
import limits2.NavigateToGallaLia
import limits2.NavigateToLimitsMenu
import app.support.getAppComponent
import app.binding3.LimitsMainSettingsBinding
import biometrics.IndexedFactory
import p2.sendAppMetrics
import app.registration.first2.IndexedProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import money.Money as Amount
import androidx.navigation.fragment.NavHostFragment
import app.di4.ModuleBindingFactory as ModuleInstanceFactory

class LimitsMainSettingsFragment : Fragment() {
    companion object {
        const val NO_RESULT = 0

        /**
         * Limits without a currency become ListItem rows opening NavigateToGallaLia, and limits
         * with one become MoneyLimitItem rows opening NavigateToLimitsMenu. The header is
         * concatenated after the mapped rows, so it is the last element, and an empty input yields
         * only the header.
         */
        fun buildItems(
            fragment: LimitsMainSettingsFragment,
            loadedItems: List<LimitInfo>,
        ): List<Any> {
            val header = listOf(Header(fragment.getString(R.string.limits_settings_main_description)))
            return loadedItems.map {
                if (it.limitCurrency == null) {
                    ListItem(
                        model = it,
                        name = it.limitName,
                        description = it.limitDescription,
                        onClick = NavigateToGallaLia(fragment, it),
                    )
                } else {
                    // progress is objectClass divided by linkType and capped at 1.0, so 50 over
                    // 200 gives 0.25 and 300 over 200 gives 1.0. A null linkType leaves progress
                    // null. A zero linkType with a positive objectClass gives infinity, which the
                    // cap turns into 1.0.
                    MoneyLimitItem(
                        model = it,
                        name = it.limitName,
                        description = it.limitDescription,
                        onClick = NavigateToLimitsMenu(fragment, it),
                        amount = it.limitCurrency.objectTypeCode,
                        currency = it.limitCurrency.objectTypeName,
                        limit = it.limitCurrency.objectClass,
                        used = it.limitCurrency.objectState,
                        progress = it.limitUsage.linkType?.let { usage -> (it.limitCurrency.objectClass.toDouble() / usage.toDouble())
                            .coerceAtMost(1.0).toFloat() },
                    )
                }
            } + header
        }
    }

    /**
     * Set in onCreate and read by ListBindings and onViewCreated, so it must be assigned before
     * the view exists.
     */
    lateinit var viewModel: LimitsMainViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, and ItemsUpdater skips its update
     * while it is null.
     */
    var binding: LimitsMainSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the view model through the screen's dependency graph.
        val module = LimitsMainSettingsModule(this)
        val appComponentProvider = AppComponentProvider(getAppComponent(this))
        val firstFactory = ModuleProviderFactory(module, appComponentProvider, 19)
        val firstProvider = IndexedProvider(firstFactory, 1)
        val secondFactory = ModuleBindingFactory(module, firstProvider, 17)
        val secondProvider = IndexedProvider(secondFactory, 2)
        val instanceFactory = ModuleInstanceFactory(module, secondProvider, 21)
        val viewModelEntry = IndexedFactory(instanceFactory, 28)
        val viewModelFactory = DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(viewModelEntry))
        val host = module.fragment
        // ViewModelProvider scopes the instance to the host fragment, so a recreated fragment gets
        // the same view model back.
        val createdViewModel = ViewModelProvider(host, viewModelFactory).get(LimitsMainSettingsViewModelImpl::class.java)
        // As a lifecycle observer, the view model calls loadItems from its onCreate, and its
        // Loading guard stops a duplicate request after recreation.
        host.lifecycle.addObserver(createdViewModel)
        viewModel = createdViewModel

        // Popping with inclusive false keeps this fragment on the stack, and the list is then
        // reloaded.
        setFragmentResultListener("limitsMainSettingsFragmentResultKey") { _, _ ->
            NavHostFragment.findNavController(this).popBackStack(R.id.limitsMainSettingsFragment, false)
            viewModel.loadItems()
        }

        sendAppMetrics(R.string.appmetrica_screen_limits_list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return LimitsMainSettingsBinding.inflate(inflater, container, false).apply {
            binding = this
            setLifecycleOwner(viewLifecycleOwner)
            // ListBindings reads viewModel.state when it is constructed, which relies on onCreate
            // having run first.
            setBindings(ListBindings())

            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.state
        // Only Loaded produces rows, while Loading and Failed give an empty list, so the list
        // clears during a reload or on error.
        val toItems: (ViewState) -> List<Any> = {
            when (it) {
                is ViewState.Loaded -> buildItems(this, it.data)
                else -> emptyList()
            }
        }
        val items = MediatorLiveData<List<Any>>()
        items.addSource(state) {
            items.setValue(toItems(it))
        }
        // Seeds the items from any state the view model already holds.
        state.value?.let { items.setValue(toItems(it)) }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        items.observe(
            viewLifecycleOwner,
            ItemsUpdater(this)::invoke,
        )
    }

    inner class ListBindings {

        val isLoading = viewModel.state.map {
            it is ViewState.Loading
        }

        val isError = viewModel.state.map {
            it is ViewState.Failed
        }

        /**
         * Text is set only on Failed, falling back to the generic loading error when the message
         * is null. Loading and Loaded give null and are skipped, so the last error text stays in
         * place.
         */
        val errorText = MediatorLiveData<String>().apply {
            val state = viewModel.state
            val toText: (ViewState) -> String? = {
                when (it) {
                    is ViewState.Failed -> it.message ?: getString(R.string.loading_error)
                    is ViewState.Loading -> null
                    is ViewState.Loaded -> null
                }
            }
            addSource(state) {
                if (it != null) {
                    toText(it)?.let { text -> setValue(text) }
                }
            }
            state.value?.let { current -> toText(current)?.let { text -> setValue(text) } }
        }

        /**
         * Each item class that buildItems emits needs a layout registered here.
         */
        val adapter = BindingListAdapter<Any>(11, this@LimitsMainSettingsFragment, emptyList()).apply {
            registerLayout(Header::class.java, R.layout.limits_main_settings_list_description, null)
            registerLayout(ListItem::class.java, R.layout.limits_main_settings_list_item, null)
            registerLayout(MoneyLimitItem::class.java, R.layout.limits_main_settings_list_money_limit, null)
        }
    }

    class Header(@JvmField val text: String)

    class ListItem(
        @JvmField val model: LimitInfo,
        @JvmField val name: String,
        @JvmField val description: String,
        @JvmField val onClick: (Any) -> Unit,
    )

    /**
     * limit carries objectClass, which is also the dividend of progress, and used carries
     * objectState.
     */
    class MoneyLimitItem(
        @JvmField val model: LimitInfo,
        @JvmField val name: String,
        @JvmField val description: String,
        @JvmField val onClick: (Any) -> Unit,
        @JvmField val amount: String?,
        @JvmField val currency: String?,
        @JvmField val limit: Amount,
        @JvmField val used: Amount?,
        @JvmField val progress: Float?,
    )
}
