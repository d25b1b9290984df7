/*
 * Builds the "More" screen: onCreate wires the view model and session objects from the user
 * component by hand, then routes the view model's state into a MoreStateRenderer. onCreateView
 * inflates a data-binding layout whose handler is a fresh MoreItems, and each row's click starts a
 * NavHostActivity for one navigation graph and logs a screen event. Row texts and visibility are
 * LiveData derived from moreData, the session and the view model's state and events. onCreate must
 * finish before onCreateView, because MoreItems reads viewModel, authManager and moreData as soon
 * as it is built.
 */
package app.more.ui

import profileui.ProfileFragmentHolder
import app.fragmentargs.FragmentHolder as ArgsFragmentHolder
import tariffs.TariffsModule
import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.factory2.SessionManager
import app.di3.FeatureComponent
import app.di.factories.DependencyFactory
import app.di.factory.SecondarySwitchProvider
import app.utils.toBundle
import app.extensions.trackScreen
import app.factory.ViewModelFactory
import app.confirmation.ui.ComponentConfigProvider as AuthDependencies
import app.confirmation.ui.ComponentApiProvider as ComponentDependencies
import provider.balance.BalanceProvider as ComponentProviders
import app.fragments.ConfigDependencies
import app.fragments.FragmentHolder
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ProviderViewModelFactory
import app.livedata.combineNotNull
import app.livedata.distinctUntilChanged
import app.livedata.map
import app.livedata.mapNotNull
import app.livedata.mapNullable
import app.livedata.mapValue
import app.livedata.observeDirect
import app.map.MapBundleFactory
import app.more.databinding.MoreFragmentBinding
import app.notifications4.ViewModelProvider as ViewModelSource
import dagger.internal.DoubleCheck
import confirmation.wiring.ServiceFactory
import app.util.nonNull
import biometrics.ui.IndexedFactory
import com.idamobile.android.RaldeTo.R
import di.provider2.ProviderDispatcher
import model.cashback.CashbackDetails
import ru.raldeto.businessmobile.AppRootNavigator
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.more.impl.more.view.FeatureMoreState
import ru.raldeto.businessmobile.more.impl.more.view.FeatureMoreViewModelImpl
import ru.raldeto.businessmobile.more.impl.more.view.MoreStateRenderer

class MoreFragment : Fragment() {

	lateinit var authManager: SessionManager
	lateinit var viewModel: MoreViewModel
	lateinit var appSession: AppRootNavigator

	/**
	 * Source for every data-driven row in MoreItems; each row's subtitle, icon URL, extra text or
	 * visibility is mapped from it, so nothing updates until a value is set.
	 */
	internal val moreData = MutableLiveData<CashbackDetails>()

	override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies of this screen are wired by hand from the application component
        val holder = FragmentHolder(this)
        val component = fragmentUserComponent()
		val service = ComponentProviders(component)
        val authDependencies = ComponentDependencies(component)
        val dependencyFactory = ServiceFactory(ProfileFragmentHolder(), authDependencies, 23)
		val componentDependencies = IndexedFactory(ArgsFragmentHolder(this), authDependencies, 21)
		val factoryDependencies = AuthDependencies(component)
		val composeModule = DependencyFactory(dependencyFactory, componentDependencies, factoryDependencies, 4)
		val moduleFactory = SecondarySwitchProvider(holder, composeModule, 21)
		val moduleFactory2 = ViewModelFactory(service, moduleFactory, 8)
		val moduleFactory3 = ProviderDispatcher(TariffsModule(), moduleFactory2, 24)
		val componentDependencies2 = ConfigDependencies(component)
		val moduleFactory4 = ViewModelSource(moduleFactory3, componentDependencies2, 6)
		// Hard cast: if the user component is not a FeatureComponent, this throws
		// ClassCastException and the screen cannot be created.
		val factory3 = (component as FeatureComponent)
		val sessionManager = factory3.getSessionManager()
		nonNull(sessionManager)
		authManager = sessionManager
		// DoubleCheck memoizes the provider, so the graph built in moduleFactory4 is created at
		// most once for this factory.
		val viewModelFactory = ProviderViewModelFactory(DoubleCheck.provider(moduleFactory4))
		val viewModelOwner = holder.fragment
		// ViewModelProvider returns the instance already stored for this fragment if one exists,
		// so the factory only runs on the first creation.
		val createdViewModel = ViewModelProvider(viewModelOwner, viewModelFactory)
			.get(FeatureMoreViewModelImpl::class.java)
		// The view model receives this fragment's lifecycle events.
		viewModelOwner.lifecycle.addObserver(createdViewModel)
        viewModel = createdViewModel
		val navigator = factory3.getAppRootNavigator()
		nonNull(navigator)
		appSession = navigator
		// All lateinit fields are assigned before super.onCreate and before state is observed.
		super.onCreate(savedInstanceState)
        // The renderer gets the fragment itself and receives each state emitted by the view model.
        observeDirect(viewModel.getState(), MoreStateRenderer(this))
	}

	override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
		val binding = MoreFragmentBinding.inflate(inflater, container, false)
		// With the view's lifecycle as owner, the layout's LiveData bindings stop when the view is
		// destroyed, while the fragment may live on.
		binding.lifecycleOwner = viewLifecycleOwner
		// A new MoreItems is built for every view, so its derived LiveData are tied to this view.
		binding.handler = MoreItems()
        trackScreen(R.string.appmetrica_screen_more)

		return binding.root
	}

	override fun onResume() {
		super.onResume()
        // Runs on every resume, the first one included, so the data is reloaded each time the
        // screen returns to the foreground.
        viewModel.refresh()
	}

	inner class MoreItems {

        /** The screen, which the binding's clicks act on. */
        @JvmField val fragment: MoreFragment = this@MoreFragment

        /**
         * States other than Loaded and Error hide both this group and the error group.
         */
        @JvmField val otherVisible = viewModel.getState().map { it is FeatureMoreState.Loaded }

        @JvmField val failedVisible = viewModel.getState().map { it is FeatureMoreState.Error }

        // Whether the current session is verified, refreshed whenever the screen data changes
        private val verified = moreData.mapNullable {
            // Null when there is no session; the settings row gets that null as its visibility
            // value.
            authManager.session?.isVerified()
        }

		/**
		 * The cashback row shows only while details.active is true, and null details count as
		 * false. Its extra text shows only for a positive priority: priority 3 gives the "more"
		 * string formatted with 3, while 0 or less gives null, which hides the extra text.
		 */
		@JvmField val cashbackItem = MoreItem(
			action = {
				startActivity(
					NavHostActivity.createIntent(requireContext(), null, R.navigation.navigation_cashback)
				)
				trackScreen(R.string.appmetrica_screen_more,
                    R.string.appmetrica_event_more_cashback)
			},
			title = getString(R.string.more_cashback_title),
            subtitle = moreData.mapNullable { details ->
                details?.shop?.let {
                    // With a shop, the line is formatted from its shopName and maxCashback. With
                    // no shop or no details, it becomes an empty string, which subtitleVisible
                    // treats as hidden.
                    getString(R.string.more_cashback_text_line, it.shopName, it.maxCashback)
                }.orEmpty()
            },
			backgroundRes = R.drawable.more_others_cashback_background,
			iconRes = R.drawable.cashback_shop_logo_fallback,
            iconUrl = moreData.mapNullable {
                // The remote icon comes from the description. It is null while there are no
                // details, and iconRes stays as the local image.
                it?.description
            },
            othersText = moreData.mapNotNull { details ->
                details.priority.takeIf { it > 0 }?.let { count ->
                    getString(R.string.more_others_word_more, count)
                }
            },
            visible = moreData.mapNullable { it?.active ?: false }
		)

		/**
		 * Visibility follows whether the session is verified, and distinctUntilChanged keeps
		 * repeated equal values from rebinding the row.
		 */
		@JvmField val settingsItem = MoreItem(
			action = {
				startActivity(
					NavHostActivity.createIntent(requireContext(), null, R.navigation.navigation_settings)
				)
				trackScreen(R.string.appmetrica_screen_more,
                    R.string.appmetrica_event_more_settings)
			},
			title = getString(R.string.more_settings_title),
			subtitle = MutableLiveData(getString(R.string.more_settings_text_line)),
			backgroundRes = R.drawable.more_others_settings_background,
			iconRes = R.drawable.ic_more_settings,
            visible = verified.distinctUntilChanged(),
            othersText = moreData.combineNotNull(viewModel.getEvents()) { details, hasNew ->
                if (details.id > 0 && hasNew)
                    // combineNotNull emits only once both sources hold non-null values. For
                    // example, id 5 with new events gives the "new" string formatted with 5. An id
                    // of 0 or less, or no new events, gives null and hides the extra text.
                    getString(R.string.more_others_word_new, details.id)
                else null
            }.distinctUntilChanged()
		)

		/**
		 * Contacts has fixed texts and uses the defaults for background, extra text, icon URL and
		 * visibility, so it is always shown.
		 */
		@JvmField val contactsItem = MoreItem(
			action = {
				startActivity(
					NavHostActivity.createIntent(requireContext(), null, R.navigation.contacts_navigation)
				)
				trackScreen(R.string.appmetrica_screen_more,
                    R.string.appmetrica_event_more_contacts)
			},
			title = getString(R.string.more_contacts_title),
			subtitle = MutableLiveData(getString(R.string.utils_contact_number)),
			iconRes = R.drawable.ic_more_contacts
		)

		@JvmField val newsItem = MoreItem(
			action = {
				startActivity(NavHostActivity.createIntent(requireContext(), null, R.navigation.news))
				trackScreen(R.string.appmetrica_screen_more, R.string.appmetrica_event_more_news)
			},
			title = getString(R.string.more_news_title),
            subtitle = moreData.mapNullable {
                // The news subtitle is the details' name and stays hidden while that name is null
                // or blank.
                it?.name
            },
			iconRes = R.drawable.ic_more_news
		)

		/**
		 * The map graph opens with a start bundle built by MapBundleFactory; the other rows pass
		 * no arguments.
		 */
		@JvmField val mapItem = MoreItem(
			action = {
				startActivity(
					NavHostActivity.createIntent(requireContext(), MapBundleFactory(1).toBundle(), R.navigation.map)
				)
				trackScreen(R.string.appmetrica_screen_more, R.string.appmetrica_event_more_map)
			},
			title = getString(R.string.more_map_title),
			subtitle = MutableLiveData(getString(R.string.more_map_text_line)),
			iconRes = R.drawable.ic_more_map
		)
	}

	/**
	 * One row in the layout. Static rows pass plain MutableLiveData values, and every optional
	 * field has a default: the standard background, no icon, no extra text or icon URL, and
	 * visible.
	 */
	inner class MoreItem(
		@JvmField val action: () -> Unit,
		@JvmField val title: String,
		@JvmField val subtitle: LiveData<String?>,
		@JvmField @DrawableRes val backgroundRes: Int = R.drawable.more_others_default_background,
		@JvmField @DrawableRes val iconRes: Int? = null,
        @JvmField val othersText: LiveData<String?> = MutableLiveData(),
		@JvmField val iconUrl: LiveData<String?> = MutableLiveData(),
        @JvmField val visible: LiveData<Boolean?> = MutableLiveData(true)
    ) {

        /**
         * True only for non-blank text, so null, "" and " " all hide the extra label;
         * subtitleVisible applies the same rule to the subtitle.
         */
        @JvmField val extraVisible = othersText.mapValue { !it.isNullOrBlank() }

		@JvmField val subtitleVisible = subtitle.mapValue { !it.isNullOrBlank() }
	}
}
