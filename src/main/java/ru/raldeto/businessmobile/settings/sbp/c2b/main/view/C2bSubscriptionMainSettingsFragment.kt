/*
 * Runs the subscription list screen. onCreate injects the view model through a Dagger component
 * and observes its state and banner source. It also registers a listener for the
 * SUBSCRIPTION_IS_CHANGED_OR_DELETED result and passes the screen to ViewUtils.trackScreen.
 * onCreateView inflates the data-binding layout and gives it a fresh StateBindings. That object
 * derives visibility flags and a subtitle from the view model state and builds an adapter over the
 * items list with three row types. The binding exists only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.main.view

import app.support.fragmentUserComponent
import app.ui2.Amount
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import c2bsettings.C2bSettingsModule
import c2bsettings.DaggerC2bSubscriptionMainSettingsComponent
import ui.c2b.ListRefreshListener
import ui.c2b.RefreshOnResultListener
import ui.c2b.SubscriptionMainViewModel
import com.idamobile.android.RaldeTo.R
import databinding.C2bSubscriptionMainSettingsBinding
import javax.inject.Inject
import app.livedata.map
import app.livedata.observeDirect
import subscriptionmodel.C2bSubscription
import viewutils.ViewUtils

class C2bSubscriptionMainSettingsFragment : Fragment() {

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.click2.ClickListener before its cast. */
        const val INSTANCE = 0
        val layoutMode = 0
    }

    @Inject
    lateinit var viewModel: SubscriptionMainViewModel

    object ProgressItem
    class ListItem(val item: C2bSubscription?, val name: String, val onClick: (C2bSubscription) -> Unit)

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: C2bSubscriptionMainSettingsBinding? = null

    inner class StateBindings {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: C2bSubscriptionMainSettingsFragment get() = this@C2bSubscriptionMainSettingsFragment

        @JvmField val loadingVisible = viewModel.state.map { it is ViewState.Content }

        @JvmField val errorVisible = viewModel.state.map { it is ViewState.Loading }

        /**
         * Отображаем если состояние Error, Empty, NotFound
         */
        @JvmField val contentVisible = viewModel.state.map {
            when (it) {
                is ViewState.Error,
                is ViewState.Empty,
                is ViewState.NotFound -> true
                else -> false
            }
        }

        /**
         * Основной текст ошибки.
         */
        @JvmField val subtitle = viewModel.state.map {
            // A null state gives no subtitle, as do Loading and Content; for example an Error
            // without a message shows loading_error, and NotFound formats minerel_no_match with
            // its search text.
            when (it) {
                is ViewState.Loading, is ViewState.Content, null -> null
                is ViewState.Error -> it.message
                    ?: getString(R.string.loading_error)
                is ViewState.Empty -> getString(R.string.c2b_label_subscription_list_no_data)
                is ViewState.NotFound -> getString(R.string.minerel_no_match, it.searchText)
            }
        }

        /**
         * The adapter is built over the fragment's items list and maps each of the three row
         * classes to its own layout.
         */
        @JvmField val adapter = Amount<Any>(11, this@C2bSubscriptionMainSettingsFragment, items).apply {
            addType(
                ListItem::class.java,
                R.layout.c2b_subscription_main_settings_list_item,
                null
            )
            addType(
                ProgressItem::class.java,
                R.layout.c2b_subscription_main_settings_list_progress_item,
                null
            )
            addType(
                LogoItem::class.java,
                R.layout.c2b_subscription_main_settings_list_logo_item,
                null
            )
        }

        @JvmField val searchText = viewModel.searchText
    }

    object LogoItem

    val items = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val parent = this
        DaggerC2bSubscriptionMainSettingsComponent
            .builder()
            .fragmentManager(C2bSettingsModule(parent))
            .viewModelFactory(
                parent.fragmentUserComponent()
            )
            .build().inject(parent)

        // Injection comes before super.onCreate and the observeDirect calls, which read the
        // lateinit viewModel and would throw if it were unset.
        super.onCreate(savedInstanceState)
        observeDirect(viewModel.state, StateRenderer(this))
        observeDirect(viewModel.bannerSource, ListRefreshListener(this))
        Analytics.registerResultListener(
            this,
            "SUBSCRIPTION_IS_CHANGED_OR_DELETED",
            RefreshOnResultListener(this)
        )

        ViewUtils.trackScreen(
            this,
            R.string.appmetrica_screen_settings_c2b_subscriptions
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return C2bSubscriptionMainSettingsBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            binding = this
            // Ties the bound LiveData to the view's lifecycle, so observation stops when the view
            // is destroyed even while the fragment remains.
            lifecycleOwner = viewLifecycleOwner
            bindings = StateBindings()
            /**
             * Обработчик навигации "вернуться назад".
             */
            toolbar.setNavigationOnClickListener(
                {
                    requireActivity().onBackPressed()
                }
            )
        }.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        binding = null
        super.onDestroyView()
    }
}
