/*
 * Shows the loaded branch offices in a two-tab pager, with a map page and a list page. onCreate
 * gets MainMapViewModelImpl scoped to the parent fragment and registers it on the parent's
 * lifecycle, so the parent starting is what drives loading. onCreateView observes the view model's
 * state. A Success builds the pager adapter, attaches the tabs and picks the first tab from the
 * action type in the arguments. A position update switches to the map page and centres it on that
 * branch. Submitting a search query forwards it to the list page.
 */
package ru.raldeto.businessmobile.map.impl.main.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.idamobile.android.RaldeTo.R
import providers.ServiceProvider as ServiceFactory
import dagger.internal.DoubleCheck
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.map.args.MapArgs.ActionType
import confirmation.wiring.ServiceFactory as ModuleProvider
import app.factory2.ViewModelFactory as ServiceProvider
import app.providers2.ServiceProvider as ComponentProvider
import app.fragment.holder.FragmentHolder
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeDirect
import app.livedata.observeInViewLifecycle
import app.map.MapFragment
import app.map.args.MapArgs
import app.listing.model.ItemList as BranchListArgs
import app.map.databinding.MainMapBindingBase
import app.map2.ListItemViewModel
import app.map.pager.MapMainSource
import app.map.pager.MapPagerAdapter
import app.utils.unpack
import app.utils.toBundle
import app.support.trackScreen

internal class MainMapFragment :
    Fragment() {

    private lateinit var args: MapArgs

    private lateinit var viewModel: MapMainSource

    private lateinit var adapter: MapPagerAdapter

    /**
     * Set only when a Success state builds the pager, so search queries submitted before then
     * reach no list.
     */
    private var listFragment: ListItemViewModel? = null

    /**
     * Tab selected on a non-empty search; it becomes the list tab index once the pager is built.
     */
    private var tabIndex = INITIAL_INDEX

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: MainMapBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        val component = fragmentUserComponent()
        val holder = FragmentHolder(this)
        // DoubleCheck.provider caches the first instance it creates, so the chained providers
        // build their object once for this factory.
        val viewModelFactory = DaggerViewModelFactory(
            DoubleCheck.provider(
                ServiceProvider(
                    ServiceFactory(
                        ModuleProvider(holder, ComponentProvider(component), 19),
                        2
                    ),
                    10
                )
            )
        )

        // The view model is shared with the parent fragment and follows its lifecycle
        val parent = holder.fragment.requireParentFragment()
        val mainMapViewModel = ViewModelProvider(parent, viewModelFactory)
            .get(MainMapViewModelImpl::class.java)
        parent.lifecycle.addObserver(mainMapViewModel)
        viewModel = mainMapViewModel

        // The arguments must carry MapArgs; the forced non-null throws if they do not.
        args = holder.fragment.requireArguments().unpack<MapArgs?>()!!

        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)

        trackScreen(screen = R.string.appmetrica_screen_map)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.map, menu)
        super.onCreateOptionsMenu(menu, inflater)
        (menu.findItem(R.id.action_search).actionView as SearchView).apply {
            queryHint = getString(R.string.map_search)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(s: String): Boolean {
                    if (!TextUtils.isEmpty(s)) {
                        // A non-empty query switches to the list tab; an empty one keeps the
                        // current tab but is still passed to the list.
                        binding?.tabLayout?.getTabAt(tabIndex)?.select()
                    }
                    listFragment?.search(s)
                    // Returning false lets the SearchView also carry out its default submit
                    // handling.
                    return false
                }

                override fun onQueryTextChange(s: String): Boolean {
                    // Typing alone does not filter anything; only a submitted query searches.
                    return false
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MainMapBindingBase.inflate(inflater, container, false)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            // Inside apply this sets the binding's viewModel variable, not the fragment's field of
            // the same name.
            viewModel = LoadingHolder()
        }
        // Uses the adapter built in the Success branch below. Page 0 is the map page, which is
        // centred on the branch at zoom 15.
        observeInViewLifecycle(viewModel.position) {
            binding?.viewPager?.currentItem = 0
            (adapter.tabFragments[0] as? MapFragment)?.run {
                moveCamera(it.latitude, it.longitude, 15.0F)
                showBranch(it)
            }
            trackScreen(screen = R.string.appmetrica_screen_map,
                event = R.string.appmetrica_event_map_view_details)
        }
        binding?.toolbar?.setNavigationOnClickListener { activity?.finish() }
        observeDirect(viewModel.state) { screenState ->
            if (screenState is ViewState.Success) {
                val branches = screenState.data
                // Every Success builds a fresh adapter with the map page first and the list page
                // second.
                adapter = MapPagerAdapter(this)
                adapter.addFragment(
                    MapFragment.newInstance(branches),
                    getString(R.string.map_on_map)
                )
                val list = ListItemViewModel()
                list.arguments = BranchListArgs(branches).toBundle()
                listFragment = list
                adapter.addFragment(list, getString(R.string.map_with_list))
                // With both pages added, itemCount is 2, so tabIndex becomes 1, the list tab.
                tabIndex = adapter.itemCount - 1
                binding?.viewPager?.adapter = adapter
                // Titles are looked up by page position, so this order must match the addFragment
                // calls above.
                val tabNames = listOf(R.string.map_on_map, R.string.map_with_list)
                binding?.run {
                    tabLayout?.let { tabs ->
                        viewPager?.let { pager ->
                            TabLayoutMediator(tabs, pager) { tab, position ->
                                tab.text = getString(tabNames[position])
                            }.attach()
                        }
                    }
                }
                // Picks the starting tab; any other action type leaves the pager on its default
                // page.
                when (args.actionType) {
                    ActionType.MAP_WITH_LIST -> {
                        binding?.tabLayout?.getTabAt(1)?.select()
                    }
                    ActionType.MAP -> {
                        binding?.tabLayout?.getTabAt(0)?.select()
                    }
                    else -> Unit
                }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held past the view lifecycle.
        binding = null
    }

    /**
     * Hands the toolbar to the host activity only when it is a NavHostActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? NavHostActivity?)?.setToolbar(binding?.toolbar)
    }

    /**
     * Holder for the layout whose loading flag is true only while the view model's state is
     * Loading.
     */
    inner class LoadingHolder {
        @JvmField
        val loading = viewModel.state.map { it is ViewState.Loading }
    }

    companion object {
        /**
         * Index of the map tab, used by searches until the pager exists.
         */
        const val INITIAL_INDEX = 0
    }
}
