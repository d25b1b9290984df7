/*
 * Shows a list of credit payments. onCreate builds a view model through a chain of factories and
 * reads a locale from the user component. onCreateView wraps the inflated layout in a
 * PaymentsBindings holder, which derives loading, loaded and error values from the view model's
 * state and payments. The holder also fills the recycler adapter with one item per payment, each
 * with a status colour, a formatted date and a details action. PaymentsBindings reads viewModel,
 * and through dateFormatter reads locale, so onCreate must set both before any view is created.
 */
package app.creditinfo.ui

import app.support.fragmentUserComponent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import core.CoreDependencies as LocaleProvider
import app.credit.binding.RecyclerBinding
import app.creditinfo.CreditPaymentsItem
import velrotra.FeatureServiceFactoryProvider as ComponentDependencyProvider
import app.creditdetails.args.CreditDetailsFragmentArgs as CreditPaymentsModule
import app.extensions.trackScreen
import app.format.DateFormatter
import biometrics.ui.IndexedFactory as ModuleBoundFactory
import dagger.internal.DoubleCheck
import app.util3.AppUtils as ComponentChecks
import app.di.factory.SwitchProvider as ModuleFactory
import providers.ServiceProvider as DependencyFactory
import app.inject.module.ModuleProviderFactory
import app.inject.pair.PairFactory
import app.pinlogin.ArgumentProvider as ModuleOnlyFactory
import app.inject.wrap.SingleDependencyFactory
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.doOnValue
import app.livedata.map
import app.livedata.zip
import app.ui.decor.HistoryDividerDecoration
import app.ui2.Amount as RecyclerItemsAdapter
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditPaymentsViewModel
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditPaymentsViewModelImpl
import java.util.Locale

internal class CreditPaymentsFragment : Fragment() {
    lateinit var viewModel: CreditPaymentsViewModel
    lateinit var locale: Locale
    /**
     * Lazy, so locale is read only at the first format call, after onCreate has assigned it; using
     * it earlier throws because locale is lateinit.
     */
    private val dateFormatter by lazy { DateFormatter.ofPattern("d MMMM yyyy", locale) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the view model provider chain by hand and fills the fields.
        val component = fragmentUserComponent()
        val module = CreditPaymentsModule(this)
        val dependencyProvider = ComponentDependencyProvider(component)
        val moduleFactory = ModuleFactory(module, dependencyProvider, 22)
        val singleDependencyFactory = SingleDependencyFactory(moduleFactory, 9)
        val moduleProviderFactory = ModuleProviderFactory(module, singleDependencyFactory, 21)
        val dependencyFactory = DependencyFactory(moduleProviderFactory, 12)
        val moduleBoundFactory = ModuleBoundFactory(module, dependencyFactory, 17)
        val moduleOnlyFactory = ModuleOnlyFactory(7, module)
        val pairFactory = PairFactory(moduleBoundFactory, moduleOnlyFactory, 7)
        // DoubleCheck caches what pairFactory produces, so later requests reuse the first result
        // instead of going through the chain again.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(pairFactory))
        val owner = module.fragment
        // Scoped to the fragment, so the provider returns any instance already in this fragment's
        // store and uses factory only when there is none.
        val viewModelImpl = ViewModelProvider(owner, factory).get(CreditPaymentsViewModelImpl::class.java)
        // Subscribes the implementation to the fragment's lifecycle events; the cast throws if the
        // implementation is not a LifecycleObserver.
        owner.lifecycle.addObserver(viewModelImpl as LifecycleObserver)
        viewModel = viewModelImpl
        // The component must also implement the aliased locale provider, otherwise this cast
        // throws ClassCastException.
        val locale = (component as LocaleProvider).provideLocale()
        ComponentChecks.checkNotNull(locale)
        this.locale = locale
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerBinding.inflate(inflater, container, false).also {
            // Each created view gets a new holder, which relies on onCreate having set viewModel;
            // using the view's lifecycle owner means bound values stop updating once the view is
            // destroyed.
            it.setViewModel(PaymentsBindings(it))
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = getString(R.string.appmetrica_screen_credit_details)
        // Reports the screen, with the payments tab name, each time a view is created.
        trackScreen(screenName, getString(R.string.credit_details_tab_payments))
    }

    inner class PaymentsBindings(val binding: RecyclerBinding) {
        val isLoading = viewModel.state.map {
            it is CreditPaymentsViewModel.ViewState.Loading
        }
        val isLoaded = viewModel.state.map {
            it is CreditPaymentsViewModel.ViewState.Loaded
        }
        /**
         * Loading or no state gives no message. Error gives its own message, or the generic server
         * error when that message is null. Loaded with a null or empty payments list also gives
         * the generic server error, so an empty list is shown as an error.
         */
        val errorMessage = viewModel.state.zip(viewModel.payments) { state, payments ->
            when (state) {
                is CreditPaymentsViewModel.ViewState.Loading, null -> { null }
                is CreditPaymentsViewModel.ViewState.Error -> state.message ?: getString(R.string.err_server)
                is CreditPaymentsViewModel.ViewState.Loaded -> if (payments.isNullOrEmpty()) getString(R.string.err_server) else null
            }
        }
        /**
         * True only when errorMessage holds a non-null string.
         */
        val hasError = errorMessage.map { it is String }
        val decoration = HistoryDividerDecoration(context, 0)
        val adapter = RecyclerItemsAdapter<CreditPaymentsItem>(0, viewLifecycleOwner)

        init {
            // Each payments emission replaces all adapter items and then scrolls the list again.
            doOnValue(viewModel.payments) { list ->
                adapter.setItems(
                    list.map { payment ->
                        CreditPaymentsItem(
                            payment.id,
                            when (payment.paymentStatus) {
                                PaymentStatus.EXPIRED -> ResourcesCompat.getColor(resources, R.color.credit_payment_status_number_expired, null)
                                PaymentStatus.UNKNOWN -> ResourcesCompat.getColor(resources, R.color.credit_payment_status_number_unknown, null)
                                PaymentStatus.PAID -> ResourcesCompat.getColor(resources, R.color.credit_payment_status_number_paid, null)
                            },
                            getString(R.string.credit_payment_date_format, dateFormatter.format(payment.date)),
                            payment.amount,
                            ShowPaymentDetailsAction(this@CreditPaymentsFragment, payment)
                        )
                    }
                )
                // 25 dp converted to pixels and truncated, so a display density of 2.0 gives 50.
                val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, resources.displayMetrics).toInt()
                // Places the item just before the first paid payment near the top. For example, if
                // index 4 is the first paid one, position 3 is placed itemHeight pixels below the
                // top edge. If the layout manager is not a LinearLayoutManager, no scroll happens.
                val indexOfPaid = list.indexOfFirst { payment -> payment.paid }
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                    linearLayoutManager.scrollToPositionWithOffset(indexOfPaid - 1, itemHeight)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
