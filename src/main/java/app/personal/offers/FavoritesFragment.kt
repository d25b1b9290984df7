package app.personal.offers

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.livedata.map
import app.survey.result.SurveyHolder
import app.utils.toBundle
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.livedata.observeNonNull
import app.navigation.Navigator
import app.personal.routing.FavoritesRouterFactory
import app.personal.routing.FavoritesRouterProvider
import app.ui.binding6.ToolbarListBinding
import com.idamobile.android.RaldeTo.R
import dependency.FragmentDependencies
import javax.inject.Inject
import javax.inject.Named
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModel
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl

/**
 * The signed-in user's home tab: the widgets of the user's products, offers and rates
 * ([FavoritesAdapter] over the view model's items) under a toolbar with the QR payment and
 * notifications buttons (the layout favorites_fragment, bound by app.ui.binding6.MainScreenBinding).
 * Its members are set by its graph ([FavoritesRouterProvider], from the user component).
 */
class FavoritesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var adapter: FavoritesAdapter

    /** The widgets' clicks, which the adapter's widgets and the screen's events share. */
    internal lateinit var clickHandler: FavoritesClickHandler

    /** Opens the root screen at a destination (OpenChatAction opens the Chat tab through it). */
    @Inject
    lateinit var startupRouter: Navigator

    /** The signed-in user's name, the toolbar's subtitle. */
    @Inject
    @field:Named(USER_NAME)
    lateinit var userName: String

    lateinit var viewModel: FavoritesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen's graph is the signed-in user's component (FavoritesRouterFactory); it must be
        // this screen's graph as well, otherwise the cast throws here.
        FragmentDependencies(this, FavoritesRouterFactory()).lazyPresenter.inject(this)
        val favoritesViewModel =
            ViewModelProvider(this, viewModelFactory).get(FavoritesViewModelImpl::class.java)
        // The view model loads on the fragment's first onCreate and hands its queued events over
        // while the fragment is resumed.
        lifecycle.addObserver(favoritesViewModel)
        viewModel = favoritesViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ToolbarListBinding>(
            inflater, R.layout.favorites_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(FavoritesViewState(this, viewModel, adapter, userName))
        list = binding.recyclerView
        return binding.root
    }

    /** The widgets' list of the shown view: it lets the fragment's adapter go with its view, for the next view's list. */
    private var list: RecyclerView? = null

    override fun onDestroyView() {
        list?.adapter = null
        list = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observeNonNull(viewModel.items) { adapter.setItems(it) }
        viewLifecycleOwner.observeNonNull(viewModel.events) { onEvent(it) }
    }

    private fun onEvent(event: FavoritesViewModel.Event) {
        if (event is FavoritesViewModel.Event.ErrorEvent) {
            val message = event.message ?: getString(R.string.favorites_load_error)
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        // The offer a link or push points at (the money link's pre-credit offer) opens as its widget's tap opens it.
        if (event is FavoritesViewModel.Event.ShowOwnerEvent) clickHandler.onClickJalriRex(event.owner)
        // The survey the bank offers the client opens over the home tab (its screen reads the survey's key).
        if (event is FavoritesViewModel.Event.ShowSurveyEvent) startActivity(
            NavHostActivity.Launcher.newIntent(requireContext(), SurveyHolder(event.productKey).toBundle(), R.navigation.startup_survey_navigation)
        )
    }

    /**
     * What the screen's layout binds (MainScreenBinding reads these as fields): the view model's
     * state turned into the views' visibility, texts and icons.
     */
    class FavoritesViewState internal constructor(
        @JvmField val fragment: Fragment,
        private val viewModel: FavoritesViewModel,
        @JvmField internal val adapter: FavoritesAdapter,
        @JvmField val userName: String,
    ) {
        /** The widgets' list shows once the screen's counters are loaded. */
        @JvmField
        val isEmptyState: LiveData<Boolean> =
            viewModel.state.map { it is FavoritesViewModel.State.EmptyState }

        @JvmField
        val statusMessage: LiveData<String> =
            viewModel.state.map { (it as? FavoritesViewModel.State.ErrorState)?.message }

        @JvmField
        val hasStatusMessage: LiveData<Boolean> =
            viewModel.state.map { it is FavoritesViewModel.State.ErrorState }

        /** The personal offers are still loading. */
        @JvmField
        val showProgress: LiveData<Boolean> =
            viewModel.state.map { it is FavoritesViewModel.State.LoadingState }

        /** The notifications button: a dot while there are unread notifications. */
        @JvmField
        val iconRes: LiveData<Int> = viewModel.loadingState.map { notificationsIcon(it) }

        /** A reload has started and its counters have not come yet. */
        @JvmField
        val showLoading: LiveData<Boolean> =
            viewModel.state.map { it is FavoritesViewModel.State.ContentState }

        /** Pulling to refresh is on while nothing is loading. */
        @JvmField
        val showList: LiveData<Boolean> = viewModel.state.map {
            it is FavoritesViewModel.State.EmptyState || it is FavoritesViewModel.State.ErrorState
        }

        @JvmField
        val decoration: FavoritesItemDecoration =
            FavoritesItemDecoration(fragment.resources.getDimensionPixelSize(R.dimen.favorites_widget_spacing))

        /** Pull to refresh (MainScreenBinding's RefreshListener): loads the favorites again. */
        fun reload() = viewModel.reload()

        @DrawableRes
        private fun notificationsIcon(hasUnread: Boolean): Int =
            if (hasUnread) R.drawable.client_notification_dot_standard else R.drawable.client_notification_dot_read
    }

    /** The gap between two widgets of the list; the first widget has none above it. */
    class FavoritesItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = spacing
            }
        }
    }

    companion object {
        /** The qualifier of the user's name that the graph injects. */
        const val USER_NAME = "favorites.userName"
    }
}
