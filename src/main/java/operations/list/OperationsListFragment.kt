/*
 * Shows the operation list of one account on top of OperationListFragment. newInstance puts
 * OperationsListArgs into the arguments bundle, and the lazy fields read them back on first
 * access. onCreate builds the dependency chain by hand, from the FragmentHolder through the view
 * model factories. It sets itemBindingModelFactory, viewModelFactory and sessionManager before
 * calling super.onCreate. It then replaces the item descriptors with one inquiries header row.
 */
package operations.list

import app.support.fragmentUserComponent
import android.os.Bundle
import accountinfo.AccountInfoHolder
import app.biometrics.view.ArgumentSupplier
import app.cashback.router.CashbackRouter
import app.component.FeatureComponent
import app.factory2.SessionManager
import app.transfers.data.ViewModelFactory
import app.notifications4.ViewModelProvider
import app.rendato.list.PaymentListHolder
import com.idamobile.android.RaldeTo.R
import dagger.internal.DoubleCheck
import injection.ComponentHolder as FeatureComponentHolder
import fragmentholder2.FragmentHolder
import operationslist.OperationItemMapper
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListFragment
import utils.ViewUtils

class OperationsListFragment : OperationListFragment() {

    lateinit var sessionManager: SessionManager

    /**
     * requireArguments throws IllegalStateException when no bundle was set, and the cast fails
     * when the bundle holds other arguments, so the screen must be made through newInstance.
     */
    private val argsLazy = lazy {
        val bundle = requireArguments()
        ViewUtils.getArgs(bundle) as OperationsListArgs
    }

    /**
     * Holds the account id and is exposed as lazyId below.
     */
    private val nameLazy = lazy { argsLazy.value.accountId }
    /**
     * idLazy yields the DepositType filter and amountLazy the page size; both read the arguments
     * only when first used.
     */
    @JvmField val idLazy = lazy { argsLazy.value.filter }
    @JvmField val amountLazy = lazy { argsLazy.value.pageSize }

    /** The account's id, which the graph's app.biometrics.view.ArgumentSupplier 14 reads for the paging source. */
    @JvmField val lazyId: Lazy<Int> = nameLazy

    /**
     * Binding model for the inquiries header row; onCreate makes one and puts it in the item
     * descriptor.
     */
    inner class ListHeader {
        /** The screen, which the inquiries row's binding reports and navigates from. */
        @JvmField val fragment = this@OperationsListFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wires the screen's dependencies by hand before the base class uses them
        val appComponent = fragmentUserComponent()
        val fragmentHolder = FragmentHolder(this, requireContext())
        val component = FeatureComponentHolder(appComponent)
        val screenResolver = ArgumentSupplier(14, fragmentHolder)
        val cashbackRouter = CashbackRouter(fragmentHolder, component, 6)
        val viewModelProvider = ViewModelProvider(screenResolver, cashbackRouter, 11)
        val accountInfoHolder = AccountInfoHolder(fragmentHolder, viewModelProvider, 6)
        val factory = ViewModelFactory.create(accountInfoHolder)
        val liveDataValueClass = PaymentListHolder(fragmentHolder, factory, 10)
        // DoubleCheck.provider caches the first object PaymentListHolder supplies, so every later
        // request gets that same instance.
        val liveDataViewModelFactory = DoubleCheck.provider(liveDataValueClass)
        // The cast throws ClassCastException unless the user component is a FeatureComponent.
        val userComponent = appComponent as FeatureComponent
        val locale = app.util3.AppUtils.checkComponentReturn(userComponent.getLocale())
        val urlTemplateProcessor = app.util3.AppUtils.checkComponentReturn(userComponent.imageLoader)
        itemBindingModelFactory = OperationItemMapper(locale, urlTemplateProcessor)
        // DoubleCheck.lazy delays asking the provider until the factory first needs the view
        // model.
        val createData = DoubleCheck.lazy(liveDataViewModelFactory)
        app.util3.AppUtils.checkComponentReturn(userComponent.getLocale())
        viewModelFactory = ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory(createData)
        sessionManager = app.util3.AppUtils.checkComponentReturn(userComponent.getSessionManager())
        super.onCreate(savedInstanceState)
        // Set after super.onCreate and replaces the current list with one descriptor that pairs a
        // new ListHeader with the inquiries row layout.
        itemsDescriptors.value = (
            ViewUtils.listOf(
                OperationListFragment.ItemDescriptor(
                    ListHeader(),
                    R.layout.deposit_operation_list_item_inquiries,
                    11
                )
            )
        )
    }

    companion object {
        const val INITIAL_STATUS = 0

        /** The list of the account's operations that [args] name (the screen reads them back with ViewUtils.getArgs). */
        @JvmStatic
        fun newInstance(args: OperationsListArgs): OperationsListFragment =
            OperationsListFragment().apply { arguments = ViewUtils.toBundle(args) }
    }
}
