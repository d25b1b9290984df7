/*
 * Shows a searchable list of positions and returns the chosen one to the previous screen as a
 * fragment result. onCreate assembles the view model through a chain of providers and factories
 * and registers it as a lifecycle observer. onCreateView then binds a ViewState that adapts the
 * view model's LiveData into text, flags, a list adapter and an error message. Picking a row,
 * tapping toolbar navigation and isLocked all call setFragmentResult with viewModel.args.first and
 * pop the back stack; picking passes the chosen position to ViewUtils.screenName, while the other
 * two pass null. viewModel must be assigned before ViewState or PositionItem are built, because
 * both read it.
 */
package ru.raldeto.businessmobile.employment.positions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.confirmation.repository.ConfirmationFactory
import app.di.factory.SwitchProvider
import app.di.services.CheckedSaProvider
import app.di.services.CheckedSessionProvider
import app.di.services.ServicesFragmentHolder as FragmentProvider
import app.factory3.ViewModelFactory as ViewModelImplFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.mirror
import app.livedata.mirrorAndObserve
import app.model.KeyNameValue
import app.pinlogin.ArgumentProvider
import app.ui.Lockable
import app.ui2.Amount
import biometrics.ui.IndexedFactory
import com.idamobile.android.RaldeTo.R
import confirmation.wiring.ServiceFactory
import dagger.internal.DoubleCheck
import employment.binding.EmploymentPositionBaseBinding as EmploymentPositionFragmentBinding
import app.support.fragmentUserComponent
import app.results.setFragmentResult
import p2.ViewUtils
import app.factory2.ViewModelFactory as RouterProvider
import androidx.navigation.fragment.NavHostFragment

class EmploymentPositionFragment :
    Fragment(),
    Lockable {
    /**
     * Assigned only in onCreate; onCreateView and every result path read it, so nothing may touch
     * it earlier.
     */
    lateinit var viewModel: EmploymentPositionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same component feeds both the session provider and the CheckedSaProvider below, so
        // both draw on one user scope.
        val fragmentUserComponent = fragmentUserComponent()

        val fragmentProvider = FragmentProvider(this)
        val sessionProvider = CheckedSessionProvider(fragmentUserComponent)
        val confirmationServiceFactory = ServiceFactory(fragmentProvider, sessionProvider, 14)
        val routerProvider = RouterProvider(confirmationServiceFactory, 8)
        val factory = ConfirmationFactory(IndexedFactory(fragmentProvider, routerProvider, 16))

        val factory2 = ViewModelImplFactory(
            SwitchProvider(
                fragmentProvider,
                factory,
                20
            ),
            ArgumentProvider(6, fragmentProvider),
            CheckedSaProvider(fragmentUserComponent),
            1
        )

        // DoubleCheck.provider memoizes factory2, so repeated lookups through this provider reuse
        // one instance.
        val viewModelProvider = DaggerViewModelFactory(DoubleCheck.provider(factory2))

        // ViewModelProvider keyed on this fragment returns the stored instance after a
        // configuration change, so the factory chain above only builds a view model when none
        // exists yet.
        viewModel = ViewModelProvider(fragmentProvider.fragment, viewModelProvider).get(
            EmploymentPositionViewModelImpl::class.java
        )
        // Registering the view model means its onStart runs each time this fragment starts,
        // reloading the list.
        fragmentProvider.fragment.lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EmploymentPositionFragmentBinding.inflate(inflater, container, false)

        // ViewState is built here because its initializers need both viewModel and
        // viewLifecycleOwner; the binding's lifecycle owner makes the bound LiveData stop updating
        // once the view is destroyed.
        binding.viewModel = ViewState()
        binding.lifecycleOwner = viewLifecycleOwner
        // Toolbar back behaves like isLocked: it reports that no position was chosen and closes
        // the screen.
        binding.toolbar.setNavigationOnClickListener {
            setFragmentResult(ViewUtils.screenName(null), this@EmploymentPositionFragment, viewModel.args.first)
            NavHostFragment.findNavController(this@EmploymentPositionFragment).popBackStack()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ViewState {
        @JvmField val searchText = MediatorLiveData<String>()

        @JvmField val isSearchNotEmpty = MediatorLiveData<Boolean>()

        @JvmField val positions = MediatorLiveData<Amount<PositionItem>>()

        @JvmField val isContent = map(viewModel.state) {
            it is EmploymentPositionViewModel.State.Content
        }

        @JvmField val isLoading = map(viewModel.state) {
            it is EmploymentPositionViewModel.State.Loading
        }

        @JvmField val errorMessage = MediatorLiveData<String?>()

        init {
            // Keeps the field in step with viewModel.searchText and hands each edit to
            // onSearchChanged, which only starts a search when the text actually differs.
            searchText.mirrorAndObserve(
                viewModel.searchText,
                viewLifecycleOwner
            ) { viewModel.onSearchChanged(it) }

            // False for both null and "", true as soon as one character is typed.
            isSearchNotEmpty.mirror(searchText) { !it.isNullOrEmpty() }

            // A null list yields no adapter; otherwise every emission builds a new Amount, wraps
            // each KeyNameValue in a PositionItem and registers the row layout, so a list of three
            // positions becomes three bound rows.
            positions.mirror(viewModel.positions) {
                it?.let {
                    Amount(
                        11, // binding variable id of the item
                        viewLifecycleOwner,
                        it.map(::PositionItem)
                    ).apply {
                        register(PositionItem::class.java, R.layout.employment_position_item, null)
                    }
                }
            }

            // An Error without a message falls back to the generic server text, NotFound gets its
            // own text, and Loading or Content clear the message to null.
            errorMessage.mirror(viewModel.state) {
                when (it) {
                    is EmploymentPositionViewModel.State.Error -> {
                        it.message ?: getString(R.string.err_server)
                    }
                    is EmploymentPositionViewModel.State.NotFound -> {
                        getString(R.string.employment_position_not_found)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * One bound row; name is copied from the position when the item is created.
     */
    inner class PositionItem(val position: KeyNameValue) {
        @JvmField val name: String = position.name

        /**
         * Returns this row's position through the same result call as a cancel, then closes the
         * screen.
         */
        fun openPosition() {
            setFragmentResult(ViewUtils.screenName(position), this@EmploymentPositionFragment, viewModel.args.first)
            NavHostFragment.findNavController(this@EmploymentPositionFragment).popBackStack()
        }
    }

    /**
     * Always returns true, after posting the same no-selection result as toolbar back and popping
     * the screen.
     */
    override fun isLocked(): Boolean {
        setFragmentResult(ViewUtils.screenName(null), this@EmploymentPositionFragment, viewModel.args.first)
        NavHostFragment.findNavController(this@EmploymentPositionFragment).popBackStack()
        return true
    }

    companion object {
        const val DEFAULT_POSITION_ID = 0
    }
}
