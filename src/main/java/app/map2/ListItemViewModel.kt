/*
 * Fragment that lists the branch offices passed in its arguments and filters them by a search
 * query. onCreate takes the map view model from the parent fragment. onCreateView builds the
 * binding and a fresh ListViewModel. onViewCreated then fills the adapter with every item. Each
 * row is an ItemViewModel whose click writes the chosen branch into the shared view model's
 * position, which links the list to the parent's map. filterBranches needs a live binding, so it
 * has an effect only between onCreateView and onDestroyView.
 */
package app.map2

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.encoding.proto.LazyFactory
import app.fragment.holder.FragmentHolder
import app.fragment.holder.FragmentHolderModule
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.map.databinding.ListBindingBase
import app.map.pager.MapMainSource
import app.ui.decor.HistoryDividerDecoration
import app.ui2.Amount
import app.listing.model.ItemList
import com.idamobile.android.RaldeTo.R
import dto.BranchOffice
import providers.ServiceProvider as MapMainSourceFeatureProvider
import util.BundleArgs
import ru.raldeto.businessmobile.map.impl.main.view.MainMapViewModelImpl
import app.factory2.ViewModelFactory as SwitchingProvider
import confirmation.wiring.ServiceFactory
import java.util.Locale

class ListItemViewModel : Fragment() {

    /**
     * Reads the ItemList from the fragment arguments; requireArguments throws when there are none,
     * and the cast throws ClassCastException when the bundle value is another type.
     */
    val args: Lazy<ItemList> = LazyFactory.create {
        val bundle = this.requireArguments()
        val value = BundleArgs.getBundleValueChecked(bundle)
        value as ItemList
    }

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it in onDestroyView keeps no
     * reference to a destroyed view.
     */
    var binding: ListBindingBase? = null
    /**
     * Assigned in onCreate before super.onCreate, so any later callback can use it.
     */
    lateinit var viewModel: MapMainSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assembles the injection chain from the user component down to a view-model factory;
        // DoubleCheck.provider makes the wrapper hand out one cached factory instance.
        val userComponent = fragmentUserComponent()
        val fragmentHolder = FragmentHolder(this)
        val fragmentHolderModule = FragmentHolderModule(userComponent)
        val componentFactory = ServiceFactory(fragmentHolder, fragmentHolderModule, 19)
        val featureProvider = MapMainSourceFeatureProvider(componentFactory, 2)
        val viewModelFactory = SwitchingProvider(featureProvider, 10)

        val mViewModelFactory = DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(viewModelFactory))
        // requireParentFragment throws unless this fragment is nested; scoping the view model to
        // the parent makes this fragment share the parent's instance instead of creating its own.
        val parentFragment = fragmentHolder.fragment.requireParentFragment()
        val searchViewModel = ViewModelProvider(parentFragment, mViewModelFactory).get(MainMapViewModelImpl::class.java)
        val lifecycle = parentFragment.lifecycle
        lifecycle.addObserver(searchViewModel as LifecycleObserver)

        viewModel = searchViewModel as MapMainSource

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new ListViewModel, and so a new adapter, is created with every view, so rows from an
        // earlier view are not carried over.
        val binding = DataBindingUtil.inflate<ListBindingBase>(inflater, R.layout.map_list_fragment, container, false, null)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setListViewModel(ListViewModel())
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A null query keeps every item, so the list first shows all branches.
        filterBranches(null)
    }

    /**
     * Rebuilds the rows from the argument items and pushes them to the adapter. Matching is a
     * case-insensitive substring test in the default locale: the query "PARK" keeps an item whose
     * address contains "park". A null field fails only its own test.
     */
    fun filterBranches(
        query: String?
    ) {
        val args = this.args.value
        val items = args.items.orEmpty()
        val filteredBranches = mutableListOf<Any>()
        for (item in items) {
            var model: Any? = null
            // An empty query keeps every item, otherwise the name, metro or address has to contain it
            if (query == null || query.length <= 0 || item.name?.lowercase(Locale.getDefault())?.contains(
                    query.lowercase(
                        Locale.getDefault()
                    )
                ) == true || item.metro?.lowercase(Locale.getDefault())?.contains(
                    query.lowercase(
                        Locale.getDefault()
                    )
                ) == true || item.address?.lowercase(Locale.getDefault())
                    ?.contains(query.lowercase(Locale.getDefault())) == true
            ) {
                // Kotlin's lowercase() without arguments uses the root locale, so "ATM" maps to
                // the ATM icon; a null or unknown type gets the fallback icon.
                val iconRes = when (item.type?.lowercase()) {
                    "atm" -> R.drawable.ic_bank_atm
                    "office" -> R.drawable.ic_map_bank_branch
                    "privateoffice" -> R.drawable.ic_bank_branch_vip
                    else -> R.drawable.ic_varnava
                }
                val name = item.name ?: ""
                val address = item.address ?: ""
                val metro = item.metro ?: ""
                // Missing name, address or metro become empty strings. The click lambda stores the
                // clicked branch as the shared view model's position.
                model = ItemViewModel(item, iconRes, name, address, metro) { viewModel.position.value = it }
            }
            // The model stays null only for an item the query filtered out.
            if (model != null) {
                filteredBranches.add(model)
            }
        }

        // With no binding the safe calls skip the update and the filtered list is dropped.
        binding?.listViewModel?.adapter?.updateItemsWithDiff(filteredBranches)
    }

    /**
     * Row model for the list item layout; title is the name, subtitle the address, details the
     * metro.
     */
    inner class ItemViewModel(
        val branch: BranchOffice,
        val iconRes: Int,
        @JvmField val title: String,
        @JvmField val subtitle: String,
        val details: String,
        val onClick: (BranchOffice) -> Unit
    ) {
        /**
         * Tests branch.metro directly, which agrees with details because details is metro or "".
         */
        val hasDetails = !branch.metro.isNullOrEmpty()

        /** The row binding's names: the value line shows the details (metro) when there are any, beside the icon. */
        @JvmField val value: String = details
        /**
         * False when the metro is null or empty, so the row's value line stays hidden for such
         * branches.
         */
        @JvmField val valueVisible: Boolean = hasDetails
        @JvmField val iconResId: Int = iconRes
    }

    inner class ListViewModel {
        /**
         * Starts empty and binds every ItemViewModel row to map_list_item.
         */
        @JvmField val adapter = Amount<Any>(11, this@ListItemViewModel, emptyList()).apply {
            registerLayout(ItemViewModel::class.java, R.layout.map_list_item, null)
        }
        @JvmField val decoration = HistoryDividerDecoration(context, 0)
    }

}
