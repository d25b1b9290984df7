/*
 * Lets the user type an address, passes each change of the text to a view model, and turns the
 * view model's events into field updates, snackbars or a result for a router. onCreate builds a
 * view model factory from chained providers, gets the view model scoped to this fragment and makes
 * it a lifecycle observer. It then links the query LiveData to onUserInput and handles events.
 * onCreateView inflates a binding whose variable is a ViewState deriving display LiveData from the
 * view model. The binding lives only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.dadata.impl.view

import app.support.fragmentUserComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.dadata.AddressSuggestionState
import app.dadata.SuggestionQuery as SuggestItemViewModel
import modules.ModuleWrapperProvider as ModuleBindingProvider
import dagger.internal.DoubleCheck
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import app.selection2.ViewModelSwitchFactory as CombinedProvider
import biometrics.ui.IndexedFactory as ModuleBoundProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.mapNullable
import livedata.mapValue
import app.livedata.observeInViewLifecycle
import app.livedata.observeWithCallback
import suggestsearch.AddressSearchRequest as AddressSuggestionItem
import modules.ModuleWrapperProvider
import app.biometric.setup.ProvidersFactory as ModuleValueProvider
import app.ui2.Amount as ItemBindingAdapter
import ru.raldeto.businessmobile.dadata.impl.viewmodel.AddressSuggestViewModel
import ru.raldeto.businessmobile.dadata.impl.viewmodel.DadataSuggestAddressViewModelImpl
import app.suggest2.AddressResultListener
import suggestaddress.ComponentChainDependency
import chatui.FragmentLimitProvider as ComponentViewModelDependency
import app.dadata.address.DadataSuggestAddressArgs as FragmentModule
import suggestaddress.ModuleDependencyProvider
import app.dadata.address.DadataModule as SuggestModule
import raldator.AddressRaldaTor
import app.ui.Lockable
import viewmodelfactory.ViewModelImplProvider
import providers.ServiceProvider as WrappingProvider

class DadataSuggestAddressFragment : Fragment(), Lockable {

    /**
     * Set in onCreate; isLocked, the back button and ViewState all call it, so none of them may
     * run before onCreate.
     */
    lateinit var viewModel: AddressSuggestViewModel
    /**
     * Gets null when the user cancels and the chosen suggestion when one is picked.
     */
    lateinit var router: AddressResultListener

    /**
     * Lazy because args is lateinit: the first read is at the observer setup in onCreate, after
     * args is assigned, and it starts from args.provider.query.
     */
    private val query = lazy { MutableLiveData(args.provider.query) }

    /**
     * Always reports the screen as locked and hands closing to the view model; the screen closes
     * only when its CancelEvent reaches router.onResult(null).
     */
    override fun isLocked(): Boolean {
            viewModel.onCancel()
            return true
        }

    lateinit var args: AddressSuggestionState

    /**
     * viewModel, router and args are all assigned before super.onCreate and before any observer is
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph and injects the fields.
        val component = fragmentUserComponent()
        val fragmentModule = FragmentModule(this)
        val module = SuggestModule(requireContext())
        val moduleValue = ModuleValueProvider(8, module)
        val boundProvider = ModuleBoundProvider(module, moduleValue, 14)
        val chainDependency = ComponentChainDependency(component)
        val dependencyProvider = ModuleDependencyProvider(module, chainDependency, 0)
        val combinedProvider = CombinedProvider(boundProvider, dependencyProvider, 6)
        val bindingProvider = ModuleBindingProvider(module, combinedProvider, 14)
        val wrappingProvider = WrappingProvider(bindingProvider, 9)
        val wrapperProvider = ModuleWrapperProvider(module, wrappingProvider, 17)
        val fragmentValue = ModuleValueProvider(9, fragmentModule)
        val viewModelDependency = ComponentViewModelDependency(component)
        val viewModelProvider = ViewModelImplProvider(wrapperProvider, fragmentValue, viewModelDependency, 0)
        // DoubleCheck.provider caches the first instance, so the factory gets the same provider
        // result on every request.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val fragment = fragmentModule.fragment
        // Scoped to the fragment, so a recreated fragment gets the stored impl, and the factory
        // runs only when none exists yet.
        val impl = ViewModelProvider(fragment, factory).get(DadataSuggestAddressViewModelImpl::class.java)
        fragment.lifecycle.addObserver(impl)
        viewModel = impl
        router = fragmentModule.args.factory.create(fragment)
        args = fragmentModule.args
        super.onCreate(savedInstanceState)

        // Every change of query, from the field or from ViewState, goes to onUserInput.
        observeWithCallback(this, query.value, viewModel::onUserInput)
        observeWithCallback(this, viewModel.events) {
            when (it) {
                is AddressSuggestViewModel.Event.InputEvent -> {
                    // The field is rewritten only when the view model's text differs from the
                    // current query, so text the user just typed is not reset. After a rewrite the
                    // cursor goes to the end: "Main St 5" puts it at 9, and null text puts it at
                    // 0.
                    if (query.value.value != it.text) {
                        // binding is null while no view exists, so the event is dropped then.
                        binding?.addressInput?.apply {
                            setText(it.text)
                            setSelection(text?.length ?: 0)
                        }
                    }
                }
                is AddressSuggestViewModel.Event.CancelEvent -> {
                    router.onResult(null)
                }
                is AddressSuggestViewModel.Event.SuggestionEvent -> {
                    router.onResult(it.suggestion)
                }
                is AddressSuggestViewModel.Event.EmptyEvent -> {
                    // A message carried by the event wins; otherwise the type picks one of the two
                    // strings, and both ActionType values are covered.
                    val message = it.message ?: when (it.type) {
                        AddressSuggestViewModel.Event.EmptyEvent.ActionType.NETWORK -> {
                            getString(R.string.dadata_suggest_error_network)
                        }
                        AddressSuggestViewModel.Event.EmptyEvent.ActionType.NEED_MORE_ADDRESS_DETAIL -> {
                            getString(R.string.dadata_suggest_address_error_insufficient_detail_level)
                        }
                    }
                    // The snackbar is shown only while the view exists.
                    binding?.rootLayout?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
                }
            }
        }
    }

    /**
     * Held only between onCreateView and onDestroyView.
     */
    private var binding: AddressRaldaTor? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AddressRaldaTor>(
                inflater,
                R.layout.dadata_suggest_address_fragment,
                container,
                false,
                null
        )
        this.binding = binding
        binding.apply {
            // A new ViewState is made for each view, after onCreate has set viewModel and args.
            viewModel = ViewState()
            lifecycleOwner = viewLifecycleOwner
            // Uses the same onCancel path as isLocked.
            backButton.setOnClickListener { this@DadataSuggestAddressFragment.viewModel.onCancel() }
        }
        return binding.rootLayout
    }

    override fun onDestroyView() {
        // Cleared so event handlers stop touching the views of a destroyed view hierarchy.
        this.binding = null
        super.onDestroyView()
    }

    /**
     * Its properties are computed once, when it is built, from the fragment's viewModel, args and
     * query.
     */
    inner class ViewState {
        /** The next button of the screen's binding (raldator.AddressRaldaTorImpl): submits the selected suggestion. */
        fun onNextClick() = viewModel.onSubmitSelectedSuggestion()

        val address = args.provider.title
        /**
         * True only when isSubmitEnabled is exactly true; null and false both give false.
         */
        val progressVisible = viewModel.isSubmitEnabled.mapNullable { it == true }
        val queryText = query.value
        /**
         * An empty query hides it; "a" shows it.
         */
        val clearVisible = queryText.map { it.isNotEmpty() }
        /**
         * Needs both a non-null hint and the flag in args: NEED_HOUSE with the flag off gives
         * false.
         */
        val flatHintVisible = viewModel.houseHint.mapNullable { it != null && args.provider.isFlatHintEnabled }
        /**
         * A null hint gives a null tip; otherwise each hint maps to its own string.
         */
        val tip = viewModel.houseHint.mapValue {
            when (it) {
                null -> null
                AddressSuggestViewModel.HouseHint.NEED_HOUSE -> {
                    getString(R.string.dadata_suggest_address_tip_need_house)
                }
                AddressSuggestViewModel.HouseHint.YOU_CAN_ALSO_ADD_FLAT -> {
                    getString(R.string.dadata_suggest_address_tip_you_can_also_add_flat)
                }
            }
        }
        /**
         * The color is looked up when the hint changes, and a null hint gives a null color.
         */
        val tipColor = viewModel.houseHint.mapValue {
            it?.let {
                ContextCompat.getColor(
                        requireContext(),
                        when (it) {
                            AddressSuggestViewModel.HouseHint.NEED_HOUSE -> R.color.paint_brightsun
                            AddressSuggestViewModel.HouseHint.YOU_CAN_ALSO_ADD_FLAT -> R.color.paint_sunset
                        }
                )
            }
        }
        /**
         * The suggestion rows follow the view lifecycle, and each list the view model emits
         * replaces them.
         */
        val suggestAdapter = object : SuggestAdapter(viewLifecycleOwner) {
            init {
                registerItem(AddressSuggestionItem::class.java, R.layout.dadata_suggest_item, null)
                observeInViewLifecycle(this@DadataSuggestAddressFragment, viewModel.suggestions) { setItems(it) }
            }

            override fun createItemViewModel(context: Context, item: AddressSuggestionItem): Any {
                // Each row shows item.value, and a click passes the whole item to
                // onSuggestionSelected.
                return SuggestItemViewModel(item.value) { viewModel.onSuggestionSelected(item) }
            }
        }
    }


    /**
     * The suggestions list's adapter (the rows bind variable 11), as AddressSuggestionsObserver takes
     * it: it replaces the rows with each list the view model emits.
     */
    abstract class SuggestAdapter(owner: androidx.lifecycle.LifecycleOwner) :
        ItemBindingAdapter<AddressSuggestionItem>(11, 4, owner, null) {
        /**
         * The explicit JVM name keeps this overload apart from the base setItems, since both erase
         * to the same signature. Elements that are not suggestion items are dropped: [item, null,
         * "x"] becomes [item].
         */
        @JvmName("setSuggestions")
        fun setItems(items: List<Any?>) = setItems(items.filterIsInstance<AddressSuggestionItem>())
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.input.ClickDispatcher before its cast. */
        const val DEFAULT_VALUE = 0
    }
}
