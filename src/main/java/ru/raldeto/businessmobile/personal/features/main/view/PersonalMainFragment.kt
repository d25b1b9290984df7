/*
 * Hosts the personal area's main screen, whose tab contents are child fragments switched by a
 * SectionNavigator. onCreate wires the view model, navigator and router by hand, then subscribes
 * to child-fragment starts to keep selectedTab in sync and observes view-model events. On first
 * creation it opens the tab, activity, destination or widget target given in the arguments. The
 * data-bound layout gets a TabsState whose TabItems derive their selected flag from selectedTab
 * and report clicks to the view model. Back handling goes through isLocked, which steers the user
 * to Favorites before the host may leave.
 */
package ru.raldeto.businessmobile.personal.features.main.view

import app.support.fragmentUserComponent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding5.PersonalMainBinding
import dagger.internal.DoubleCheck
import app.di3.FeatureComponent as UserComponentImpl
import androidx.navigation.fragment.NavHostFragment
import barcode.internal.dispatchBackPressed
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import app.navigation.MainTab
import app.navigation.NavigationTarget
import app.network.callbacks.Globals
import app.transfers.data.ViewModelFactory as PaymentsProvider
import app.personal.routing.MainRouter
import app.personal.routing.MainRouterImpl
import app.personal.routing.SectionNavigator
import app.personal.routing.SectionNavigatorImpl
import app.personal.tabs.TabsProviderFactory
import app.personal.viewmodel.PersonalMainViewModelProvider
import app.registration.parcel.ParcelableWrapper
import app.rendato.list.ListProvider
import app.ui.Lockable
import dagger.internal.Preconditions
import app.view.ViewUtils
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import personal.main.fragment.ChatProvider
import personal.main.fragment.FragmentHolder
import personal.main.fragment.MainTabsProvider
import personal.main.fragment.MoreProvider
import personal.main.fragment.OperationsProvider
import personal.main.fragment.TabDependencies
import ru.raldeto.businessmobile.personal.features.main.viewmodel.PersonalMainViewModel
import ru.raldeto.businessmobile.personal.features.main.viewmodel.PersonalMainViewModel.NavigationEvent
import ru.raldeto.businessmobile.personal.features.main.viewmodel.PersonalMainViewModel.SectionEvent
import ru.raldeto.businessmobile.personal.features.main.viewmodel.PersonalMainViewModelImpl
import sollarel.ActivityResultHandler

class PersonalMainFragment : Fragment(), Lockable, ActivityResultHandler {

    /**
     * viewModel, navigator and fragmentNavigator are set in injectComponent, which onCreate calls
     * first; touching them before that throws.
     */
    lateinit var viewModel: PersonalMainViewModel

    lateinit var navigator: SectionNavigator

    lateinit var fragmentNavigator: MainRouter

    /**
     * Holds the last section seen starting among the child fragments, and both TabItem.selected
     * and isLocked read it. It stays null until a section fragment starts.
     */
    @JvmField
    val selectedTab = MutableLiveData<MainTab>()

    /**
     * Shows the result's "message" extra as a long Snackbar on R.id.content. Nothing happens when
     * data is null, the extra is missing or the view is gone.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        val message = data?.getStringExtra("message") ?: return
        view?.findViewById<View>(R.id.content)?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Returns true to consume back: first when a child fragment handled it or state is already
     * saved, then from any tab other than Favorites, including a null selection, by asking the
     * view model to open Favorites. Example: on Payments the first back requests Favorites, and
     * once Favorites is selected the next back returns false.
     */
    override fun isLocked(): Boolean {
        if (childFragmentManager.fragments.dispatchBackPressed() || childFragmentManager.isStateSaved) {
            return true
        } else if (selectedTab.value != MainTab.Favorites) {
            viewModel.openFavorites()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and the callback registration and observers run
        // after it, because all of them use the fields injectComponent sets.
        injectComponent()
        super.onCreate(savedInstanceState)
        initFragmentNavigation()
        initViewModel()

        // The arguments unwrap to an optional ParcelableWrapper whose payload is the
        // NavigationTarget. A missing wrapper behaves like no target, and a wrapper of another
        // type makes the cast throw.
        val argumentsWrapper = ViewUtils.unwrapArguments(arguments) as ParcelableWrapper?

        if (savedInstanceState == null) {
            val target = argumentsWrapper?.payload
            // A TabTarget chooses its tab, while any other target, or none, starts on Favorites.
            // Example: a TabTarget with tab Chat shows Chat, and an IntentTarget shows Favorites
            // and then starts its intent.
            val initialTab = (if (target is NavigationTarget.TabTarget) target.tab else null) ?: MainTab.Favorites
            navigator.showSection(initialTab)
            if (target is NavigationTarget.IntentTarget) {
                startActivity(target.intent)
            } else if (target is NavigationTarget.BundleTarget) {
                NavHostFragment.findNavController(this).navigate(target.destinationId, target.args, null)
            } else if (target !is NavigationTarget.TabTarget && target != null && target is NavigationTarget.WidgetTarget) {
                Globals.listener = target
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding gets a fresh TabsState on each view creation, after onCreate, because its
        // fields read viewModel, which exists only once injection has run.
        val binding: PersonalMainBinding = DataBindingUtil
            .inflate(inflater, R.layout.personal_main, container, false, null)
        // The view lifecycle owner makes the binding stop observing its LiveData when the view is
        // destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(TabsState())
        return binding.root
    }

    /**
     * Builds the providers by hand from the fragment's user component. ListProvider feeds
     * PaymentsProvider, which in turn feeds TabsProviderFactory, and that factory goes with the
     * four user-component providers into the view-model provider.
     */
    private fun injectComponent() {
        val userComponent = fragmentUserComponent()
        val fragmentHolder = FragmentHolder(this)
        val tabDependencies = TabDependencies(userComponent)
        val listProvider = ListProvider(fragmentHolder, tabDependencies, 13)
        val paymentsProvider = PaymentsProvider(listProvider, 1)
        val tabsProviderFactory = TabsProviderFactory(fragmentHolder, paymentsProvider, 2)
        val mainTabsProvider = MainTabsProvider(userComponent)
        val chatProvider = ChatProvider(userComponent)
        val moreProvider = MoreProvider(userComponent)
        val operationsProvider = OperationsProvider(userComponent)
        // DoubleCheck caches the created view model, so the factory hands out a single instance.
        val viewModelProvider = DoubleCheck.provider(
            PersonalMainViewModelProvider(
                tabsProviderFactory, mainTabsProvider, chatProvider, moreProvider, operationsProvider
            )
        )
        val factory = DaggerViewModelFactory(viewModelProvider)
        val fragment = fragmentHolder.fragment
        // ViewModelProvider returns the existing PersonalMainViewModelImpl from this fragment's
        // store after a configuration change, so the factory runs only when none exists. The model
        // is then added as an observer of the fragment's lifecycle.
        val model = ViewModelProvider(fragment, factory).get(PersonalMainViewModelImpl::class.java)
        fragment.lifecycle.addObserver(model)
        viewModel = model
        navigator = SectionNavigatorImpl(fragment)
        val productIntentFactory = (userComponent as UserComponentImpl).productIntentFactory
        // Throws if the component supplies no product intent factory, before MainRouterImpl is
        // built with it.
        Preconditions.checkNotNullFromComponent(productIntentFactory)
        fragmentNavigator = MainRouterImpl(fragment, productIntentFactory)
    }

    private fun initViewModel() {
        // Only CloseNavigation is handled; the when ignores any other NavigationEvent.
        observeNonNull(this, viewModel.navigationEvents) { event ->
            when (event) {
                is NavigationEvent.CloseNavigation -> {
                    view?.findViewById<View>(R.id.content)?.let {
                        Snackbar.make(it, "", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }

        // A SectionSelected event switches the child fragment, and selectedTab follows only once
        // the shown fragment starts.
        observeNonNull(this, viewModel.sectionEvents) { event ->
            when (event) {
                is SectionEvent.SectionSelected -> {
                    navigator.showSection(event.section)
                }
            }
        }
    }

    private fun initFragmentNavigation() {
        // The false argument limits the callback to direct children of childFragmentManager, so
        // fragments nested inside a section never change selectedTab. Started fragments that
        // findSection does not map to a tab are ignored as well.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    navigator.findSection(f)?.let {
                        selectedTab.value = it
                    }
                }
            }, false
        )
    }

    /**
     * Data-binding model for the tabs, holding one TabItem per MainTab, enabledState from the view
     * model's cashbackVisible and lockedState from the keyboard status.
     */
    inner class TabsState {

        private val drawerIsOpen = KeyboardStatusLiveData(this@PersonalMainFragment)

        @JvmField val favoritesTab = TabItem(MainTab.Favorites)

        @JvmField val paymentsTab = TabItem(MainTab.Payments)

        @JvmField val operationsTab = TabItem(MainTab.Operations)

        @JvmField val chatTab = TabItem(MainTab.Chat)

        @JvmField val moreTab = TabItem(MainTab.More)

        @JvmField val enabledState: LiveData<Boolean> = viewModel.cashbackVisible

        /**
         * lockedState is true whenever the keyboard status is not OPEN, including while it is
         * still null. The initial value is set from the current status so the layout has a value
         * before the first change arrives.
         */
        @JvmField val lockedState = MediatorLiveData<Boolean>().apply {
            addSource(drawerIsOpen) { status ->
                value = status != KeyboardStatus.OPEN
            }
            value = drawerIsOpen.value != KeyboardStatus.OPEN
        }
    }

    inner class TabItem(
        val tab: MainTab
    ) {

        /**
         * badge and indicator are looked up by tab from the view model once, when the TabItem is
         * built.
         */
        @JvmField val badge = viewModel.sectionVisibility[tab]

        @JvmField val indicator = viewModel.sectionBadges[tab]

        /**
         * selected is true only for the TabItem whose tab equals selectedTab, and a null selection
         * is skipped so the previous value stays. Example: when Chat starts, chatTab.selected
         * becomes true and the other four become false.
         */
        @JvmField val selected = MediatorLiveData<Boolean>().apply {
            addSource(selectedTab) { section ->
                if (section != null) {
                    value = section == tab
                }
            }
            // Seeds the value from the current selection, so a TabItem built after a tab has
            // already started is correct immediately.
            selectedTab.value?.let { section ->
                value = section == tab
            }
        }

        /**
         * Notifies the view model first, then sends the main-menu screen event whose text is
         * appmetrica_event_main_tab formatted with the tab's own string.
         */
        fun trackTabSelection() {
            viewModel.onSectionClick(tab)

            // The when is used as an expression, so any new MainTab value needs a branch here
            // before this compiles.
            val key = when (tab) {
                MainTab.Favorites -> R.string.appmetrica_event_main_tab_main
                MainTab.Payments -> R.string.appmetrica_event_main_tab_pay
                MainTab.Operations -> R.string.appmetrica_event_main_tab_operations
                MainTab.Chat -> R.string.appmetrica_event_main_tab_chat
                MainTab.More -> R.string.appmetrica_event_main_tab_more
            }

            val screenName = getString(R.string.appmetrica_screen_main_menu)
            ViewUtils.sendScreenEvent(
                this@PersonalMainFragment,
                screenName,
                getString(R.string.appmetrica_event_main_tab, getString(key))
            )
        }
    }
}
