/*
 * Hosts the inquiries screen: it shows either a single catalog child fragment or a tab strip whose
 * selection swaps a catalog or history child into R.id.content. onCreate sets up the tab view
 * model and the mode arguments. Both must exist before onCreateView builds the binding state,
 * because TabsViewState reads them while it is being constructed. Tab titles flow from the view
 * model's state LiveData through a MediatorLiveData into the binding. The selected tab flows back
 * as child fragment replacements.
 */
package ru.raldeto.businessmobile.inquiries.impl.main.base.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import app.cashback.tabs.CashbackTab
import app.cashback.tabs.CashbackTabsState
import app.cashback.tabs.CashbackTabsViewModel
import app.cashback.tabs.InquiriesBaseViewModelFactory
import app.ui4.TitlesHolder
import dagger.internal.DoubleCheck
import app.utils.unpack as args
import app.utils.toBundle as toFragmentArgs
import app.token2.CatalogArgs
import app.inquiries.InquiriesHistoryFragment
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewLifecycle
import app.mode.FragmentModeArgs
import app.databinding6.InquiriesBaseBinding

class InquiriesBaseFragment : Fragment() {

    private lateinit var viewModel: CashbackTabsViewModel
    private lateinit var args: FragmentModeArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentUserComponent()
        val component = DaggerViewModelFactory(DoubleCheck.provider(InquiriesBaseViewModelFactory.Holder.instance))
        val impl = ViewModelProvider(this, component)[InquiriesBaseViewModelImpl::class.java]
        // Registering the view model as a lifecycle observer is what triggers its onCreate, which
        // fills the tab list; without it the tab titles and tab lookups stay empty.
        lifecycle.addObserver(impl)
        viewModel = impl

        // Unpacked once here because the lateinit field is read later by onCreateView and
        // TabsViewState; a missing bundle or a null unpack result throws.
        args = requireArguments().args()!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = InquiriesBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.state = TabsViewState()

        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Catalog-only mode never subscribes to the view model's tab stream and shows the catalog
        // with the same category tag the tabbed path uses.
        if (args.mode.isModeCatalog()) {
            val catalogArgs = CatalogArgs(categoryTag = args.tag)
            val fragment = InquiriesCatalogFragment().apply {
                arguments = catalogArgs.toFragmentArgs()
            }
            childFragmentManager.commit {
                replace(R.id.content, fragment)
            }
        } else {
            // Each emitted tab replaces the current child, so switching tabs builds a fresh
            // fragment instead of reusing the previous one.
            observeInViewLifecycle(viewModel.observeTab()) {
                val fragment: Fragment = when (it) {
                    CashbackTab.Catalog -> {
                        val catalogArgs = CatalogArgs(categoryTag = args.tag)
                        InquiriesCatalogFragment().apply {
                            arguments = catalogArgs.toFragmentArgs()
                        }
                    }
                    CashbackTab.History -> InquiriesHistoryFragment()
                }
                childFragmentManager.commit {
                    replace(R.id.content, fragment)
                }
            }
        }

        return binding.root
    }

    /**
     * Mode 1 means catalog-only; any other value shows the tabs.
     */
    private fun Int.isModeCatalog() = this == 1

    /**
     * Constructed in onCreateView, after onCreate has set args and viewModel; building it earlier
     * would read an uninitialized lateinit and throw.
     */
    inner class TabsViewState {
        @JvmField
        val showTabs = !args.mode.isModeCatalog()
        @JvmField
        val selectedTabIndex = viewModel.observeSelectedPosition()
        @JvmField
        val tabsState = MediatorLiveData<TitlesHolder?>().apply {
            addSource(viewModel.observeState(), TabTitlesMapper(this, this@InquiriesBaseFragment))
            // A MediatorLiveData only forwards source changes while it has an active observer, so
            // the current state is also copied in right away to give the binding titles on first
            // bind.
            viewModel.observeState().value?.let {
                value = TitlesHolder(
                    tabs = it.tabs.map { tab ->
                        when (tab) {
                            CashbackTab.Catalog -> getString(R.string.inquiries_base_tab_catalog_title)
                            CashbackTab.History -> getString(R.string.inquiries_base_tab_history_title)
                        }
                    },
                    selected = it.tabs.indexOf(it.selectedTab).takeIf { index -> index >= 0 } ?: 0
                )
            }
        }

        private inner class TabTitlesMapper(
            private val titlesState: MediatorLiveData<TitlesHolder?>,
            private val fragment: InquiriesBaseFragment
        ) : (CashbackTabsState?) -> Unit {

            override fun invoke(it: CashbackTabsState?) {
                // A null state sets the titles to null instead of keeping stale ones.
                titlesState.value = it?.let {
                    TitlesHolder(
                        tabs = it.tabs.map { tab ->
                            when (tab) {
                                CashbackTab.Catalog -> fragment.getString(R.string.inquiries_base_tab_catalog_title)
                                CashbackTab.History -> fragment.getString(R.string.inquiries_base_tab_history_title)
                            }
                        },
                        selected = it.tabs.indexOf(it.selectedTab).takeIf { index -> index >= 0 } ?: 0
                    )
                }
            }
        }
    }

}
