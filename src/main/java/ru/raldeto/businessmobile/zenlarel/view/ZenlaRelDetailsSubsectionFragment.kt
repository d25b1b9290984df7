/*
 * Shows one subsection of approved credit details as a list whose cells each open a deeper
 * subsection. onCreate wires the providers by hand into a view model factory, obtains the view
 * model scoped to this fragment and registers it as a lifecycle observer. onCreateView then
 * inflates the layout and hands it an ItemsBinding, whose adapter reads the view model's items and
 * reports taps back to navigateToDetails. onCreate must run before onCreateView and
 * attachActivity, since both read the lateinit viewModel.
 */
package ru.raldeto.businessmobile.zenlarel.view

import app.support.findComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.zenlarel.DetailsDataCellArgs
import dagger.internal.DoubleCheck
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ui.binding.base.ZenlaRelDetailsBaseBinding
import zenlarel.CreditDetailsAdapter
import zenlarel.CreditDetailsDivider
import app.di.factory.ZenlaRelSubsectionHolder
import app.di.factory.SecondarySwitchProvider
import app.di.factory.DetailsCellArgumentProvider as SwitchingProvider
import domain.ApprovedCreditDetailsCell
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import presentation.AppSingletonModule
import presentation.ApprovedCreditDetailsSubsectionViewModel
import presentation.SubsectionViewModelProvider
import providers.ConstantProvider
import ru.raldeto.businessmobile.zenlarel.viewmodel.ZenlaRelDetailsSubsectionViewModelImpl
import app.utils.toBundle
import app.support.trackScreen

class ZenlaRelDetailsSubsectionFragment : Fragment(), ActivityAttachable {
    private lateinit var viewModel: ApprovedCreditDetailsSubsectionViewModel
    /**
     * Nullable so the views can be released in onDestroyView; between onDestroyView and the next
     * onCreateView it is null.
     */
    private var binding: ZenlaRelDetailsBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dependencies = ZenlaRelSubsectionHolder(fragment = this)
        // Fails fast when the app component is missing.
        findComponent(this).javaClass
        // The two providers feed SubsectionViewModelProvider, whose product the view model factory
        // uses.
        val provider1 = SwitchingProvider(0, dependencies)
        val singletonProvider = ConstantProvider.of(AppSingletonModule.InstanceHolder.INSTANCE)
        val provider2 = SecondarySwitchProvider(dependencies, singletonProvider, 0)
        val viewModelProvider = SubsectionViewModelProvider(provider1, provider2, 0)

        // Scoped to this fragment, so a recreated fragment gets the stored instance back and the
        // factory is only used when none exists yet.
        val viewModel = ViewModelProvider(
            dependencies.fragment,
            DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        ).get(ZenlaRelDetailsSubsectionViewModelImpl::class.java)
        // The view model receives this fragment's lifecycle events for as long as the fragment
        // lives, not just its view.
        dependencies.fragment.lifecycle.addObserver(viewModel)
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZenlaRelDetailsBaseBinding.inflate(inflater, container, false).also {
            binding = it
        }

        // Built here, not as a field, because ItemsBinding reads viewLifecycleOwner, which exists
        // only once the view is being created.
        binding.data = ItemsBinding()
        binding.lifecycleOwner = viewLifecycleOwner

        val string = getString(R.string.appmetrica_screen_approved_credit_conditions_subscreen)
        // Runs on every view creation, so coming back to this screen from the back stack is
        // counted again.
        trackScreen(string)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun attachActivity(activity: BaseActivity) {
        // If no view exists, binding is null and a null toolbar is passed.
        activity.setSupportActionBar(binding?.toolbar)
        activity.title = viewModel.title
    }

    /**
     * Navigates to this same fragment with the tapped cell's uuid, so each drill-down pushes a new
     * instance onto the back stack.
     */
    private fun navigateToDetails(cell: ApprovedCreditDetailsCell) {
        findNavController().navigate(
            R.id.action_zenlaRelDetailsSubsectionFragment_self,
            DetailsDataCellArgs(cell.uuid).toBundle(),
            null
        )
    }

    /**
     * Data object for the layout; its adapter gets the view model's items, the view lifecycle
     * owner and the tap callback.
     */
    inner class ItemsBinding {
        val adapter = CreditDetailsAdapter(
            viewModel.items,
            viewLifecycleOwner,
            this@ZenlaRelDetailsSubsectionFragment::navigateToDetails
        )
        val itemDecoration = CreditDetailsDivider(resources = resources)
    }
}
