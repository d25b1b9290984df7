/*
 * Shows the selectable bank list screen: onCreate wires the dependencies by hand and obtains the
 * view model, and onCreateView inflates the binding and derives its flags from the view model's
 * screen and save states. When the state becomes loaded, toItems rebuilds the shared items list as
 * one BankItem row per bank plus a trailing LogoItem, and BindingRefresher redraws the list. The
 * binding exists only between onCreateView and onDestroyView, so its readers must handle null.
 * Commands and error events from the view model go to their own handlers.
 */
package ru.raldeto.businessmobile.settings.sbp.me2me.banks.view

import app.ui2.Amount
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import api.ApiFactory
import app.confirmation.ui.ServiceDependencyProvider as ApiProvider
import di.provider.MinerelSettingsBanksHolder as BanksModule
import di.provider.DelegatingFactory as BanksViewModelProvider
import banksdi.SessionProvider
import quarotia.BanksViewModel
import quarotia.CommandsHandler
import quarotia.ErrorDialogHandler
import client.ClientFactory
import com.idamobile.android.RaldeTo.R
import apiholder.ApiFactoryHolder as ModelX
import app.binding3.MinerelSettingsBanksBinding as MetomeSettingsBanksFragmentBinding
import factories.ModuleFactory
import inject.findAppComponent
import app.limits.model.SelectableItem
import app.chat.ScreenViewModelProvider as ProviderPair
import providers.IndexedProvider
import repository.RepositoryFactory
import dagger.internal.DoubleCheck
import confirmation.wiring.ServiceFactory
import usecases.UseCaseFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import livedata.observeEvents

class MinerelSettingsBanksFragment : Fragment() {
    /**
     * Список для отображения.
     */
    @JvmField
    val items = ObservableArrayList<Any>()

    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so BindingRefresher and any
     * other reader must expect null.
     */
    @JvmField
    var binding: MetomeSettingsBanksFragmentBinding? = null

    /**
     * Assigned in onCreate, before onCreateView and Bindings read its state.
     */
    lateinit var viewModel: BanksViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Сборка зависимостей экрана
        val module = BanksModule(this)
        val appComponent = findAppComponent(this)
        val modelX = ModelX(null)
        val apiProvider = ApiProvider(appComponent)
        val moduleFactory = ModuleFactory(module, apiProvider, 18)
        val moduleProvider = IndexedProvider(moduleFactory, 1)
        val useCaseFactory = UseCaseFactory(module, moduleProvider, 18)
        val useCaseProvider = IndexedProvider(useCaseFactory, 2)
        val viewModelProvider = BanksViewModelProvider(module, useCaseProvider, 0)
        val repositoryProvider =
            RepositoryFactory.create(
                modelX,
                ServiceFactory.create(
                    ApiFactory.create(
                        modelX,
                        ProviderPair.createKindTwo(ClientFactory.create(modelX, apiProvider), SessionProvider(appComponent)),
                    ),
                ),
            )
        val providers = ProviderPair(viewModelProvider, repositoryProvider, 16)
        // DoubleCheck.provider memoizes the wrapped provider, so the providers object is built
        // once and then reused.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(providers))
        val fragment = module.fragment
        // The view model is stored with that fragment, so a later get returns the existing
        // instance instead of calling the factory again; addObserver then passes it the fragment's
        // lifecycle events.
        val viewModel = ViewModelProvider(fragment, factory).get(MineRelSettingsBanksViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        this.viewModel = viewModel

        // super.onCreate runs only after viewModel is set.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = MetomeSettingsBanksFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.state = Bindings()

        // A loaded state rebuilds the shared items through toItems; every other state maps to an
        // empty list, which BindingRefresher never reads.
        val list: MediatorLiveData<List<Any>> =
            viewModel.state.mapValue {
                if (it is ScreenState.LoadedState) toItems(it.data) else emptyList()
            }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        list.observe(viewLifecycleOwner, BindingRefresher(this))

        this.binding = binding

        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        binding.toolbar?.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        observeEvents(viewModel.commands, CommandsHandler(this))
        observeEvents(viewModel.observeErrors, ErrorDialogHandler(this))

        return this.binding?.root
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the binding is dropped to stop holding the destroyed
        // view hierarchy.
        binding = null

        super.onDestroyView()
    }

    /**
     * Banks keep their input order, and each row gets its own selection LiveData seeded from
     * isSelected. For example, three banks give four entries with the logo at index 3, and an
     * empty list gives only the logo. The method returns the same items instance that Bindings
     * passes to the adapter.
     */
    fun toItems(banks: ArrayList<SelectableItem>): ObservableArrayList<Any> {
        val bankItems = ArrayList<BankItem>()
        for (bank in banks) {
            bankItems.add(BankItem(bank, bank.bankId, bank.bankName, MutableLiveData(bank.isSelected)))
        }
        // Clearing first stops repeated loads from piling up rows; ObservableArrayList reports
        // both the clear and the addAll to its list callbacks.
        items.clear()
        items.addAll(bankItems)
        items.add(LogoItem)
        return items
    }

    /**
     * Every property is created once, when onCreateView constructs Bindings, and each mapped value
     * starts from the state current at that moment.
     */
    inner class Bindings {
        val adapter: Amount<Any> =
            Amount<Any>(11, this@MinerelSettingsBanksFragment, items).apply {
                register(BankItem::class.java, R.layout.minerel_settings_banks_list_item, null)
                register(LogoItem::class.java, R.layout.minerel_settings_banks_logo, null)
            }

        val hasBanks: MediatorLiveData<Boolean> =
            viewModel.state.mapValue { it is ScreenState.LoadedState }

        val isLoading: MediatorLiveData<Boolean> =
            viewModel.state.mapValue { it is ScreenState.LoadingState }

        val hasError: MediatorLiveData<Boolean> =
            viewModel.state.mapValue { it is ScreenState.ErrorState }

        /**
         * An ErrorState without a message falls back to loading_error; a NoMatchState formats
         * minerel_no_match with its searchErrorMessage, which NotFound fills with the query. Every
         * other state gives null.
         */
        val errorMessage: MediatorLiveData<String?> =
            viewModel.state.mapValue {
                when (it) {
                    is ScreenState.ErrorState ->
                        it.message ?: getString(R.string.loading_error)

                    is ScreenState.NoMatchState ->
                        getString(R.string.minerel_no_match, it.searchErrorMessage)

                    else -> null
                }
            }

        /**
         * This is the view model's own instance, so whatever the layout writes here reaches the
         * view model directly.
         */
        val searchText: MutableLiveData<String> = viewModel.searchText

        val isActionEnabled: LiveData<Boolean> = viewModel.isActionEnabled

        val isSaving: MediatorLiveData<Boolean> =
            viewModel.saveState.mapValue { it is SaveState.Saving }

        val isContentVisible: MediatorLiveData<Boolean> =
            viewModel.state.mapValue { it is ScreenState.LoadedState }

        /** The screen, whose view model the binding's save button calls and whose keyboard its search button hides. */
        val fragment: MinerelSettingsBanksFragment get() = this@MinerelSettingsBanksFragment
    }

    /**
     * Because selected is a separate LiveData, changing it leaves data.isSelected unchanged.
     */
    inner class BankItem(
        val data: SelectableItem,
        val bankId: String?,
        val bankName: String,
        val selected: MutableLiveData<Boolean>,
    ) {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: MinerelSettingsBanksFragment get() = this@MinerelSettingsBanksFragment
    }

    object LogoItem

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/**
 * Возвращает [MediatorLiveData], значение которой пересчитывается из источника при каждом его изменении.
 */
private inline fun <T, R> LiveData<T>?.mapValue(crossinline transform: (T?) -> R): MediatorLiveData<R> {
    // A null source still yields a MediatorLiveData that holds transform(null) and never changes.
    val result = MediatorLiveData<R>()
    if (this != null) {
        result.addSource(this) { result.value = transform(it) }
    }
    // The value is seeded at once so a new binding sees the current state. Once the result gains
    // an active observer, the source's callback can deliver the same value again, so transform may
    // run twice.
    result.value = transform(this?.value)
    return result
}
