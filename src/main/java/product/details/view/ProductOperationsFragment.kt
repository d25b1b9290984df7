/*
 * Shows a card product's operations by extending OperationListFragment with this screen's
 * dependencies and an extra inquiries row. onCreate takes the locale, the screen density resolver
 * and the session manager from the user component. It builds the item mapper and the view model
 * factory from them, and only then calls the base onCreate, so the base class starts with these
 * fields already set. It then sets items to a single inquiries item. onCreateView reports an
 * analytics screen event chosen by the card in the "product" argument, then inflates through the
 * base class.
 */
package product.details.view

import app.support.fragmentUserComponent
import app.util3.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.inject.args.ModuleArgumentFactory as ProvidersFactory
import app.card2.CardDetails
import app.inject.module.ModuleProviderFactory as RouterProvider
import app.component.FeatureComponent
import dagger.internal.DoubleCheck
import app.factory2.SessionManager
import app.notifications4.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import app.inject.module.ModuleProviderFactory as ModuleProviderDispatcher
import app.inject.module.ModuleProviderFactory as ScreenViewModelFactory
import operationslist.OperationItemMapper
import velrotra.FeatureServiceFactoryProvider as FeatureWrapper
import product.details.di.FragmentHost
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListFragment
import ui.card.ViewUtils
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as LazyViewModelFactory

class ProductOperationsFragment : OperationListFragment() {

    lateinit var presenter: SessionManager

    /**
     * Resolved once, on first access. It is null when there are no arguments, or when the
     * "product" entry is missing or is not a CardDetails.
     */
    val productArgument: Lazy<CardDetails?> = lazy { arguments?.getSerializable("product") as? CardDetails }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = fragmentUserComponent()
        val host = FragmentHost(this, requireContext())

        // DoubleCheck.provider caches the first object its wrapped factory returns, so each of
        // these providers hands out one shared instance.
        val navigationController2 = DoubleCheck.provider(RouterProvider(
                host,
                ViewModelProvider(ProvidersFactory(
                        14,
                        host
                ), ModuleProviderDispatcher(
                        host,
                        FeatureWrapper(component),
                        28
                ), 9), 2))
        val factory = DoubleCheck.provider(ScreenViewModelFactory(host, navigationController2, 3))

        // Every dependency taken from the component must be non-null.
        val featureComponent = component as FeatureComponent
        val locale = featureComponent.getLocale()
        AppUtils.checkComponentReturn(locale)
        val runtimeTypes = featureComponent.getScreenDensityResolver()
        AppUtils.checkComponentReturn(runtimeTypes)
        itemBindingModelFactory = OperationItemMapper(locale, runtimeTypes)
        viewModelFactory = LazyViewModelFactory(DoubleCheck.provider(factory))
        AppUtils.checkComponentReturn(featureComponent.getLocale())
        val profileViewModel = featureComponent.getSessionManager()
        AppUtils.checkComponentReturn(profileViewModel)
        presenter = profileViewModel

        super.onCreate(savedInstanceState)

        items.value = ViewUtils.singleItemList(OperationListFragment.ItemDescriptor(ProductOperationsPlaceholder(), R.layout.person_card_operation_list_item_inquiries, 11))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A product with cardDirection 3 is reported under the credit card screen name. Any other
        // value, or a missing product, is reported under the debit card screen name. Both cases
        // use the same event name.
        if (productArgument.value?.cardDirection == 3) {
            ViewUtils.reportScreenEvent(this, getString(R.string.appmetrica_screen_credit_card_details), getString(R.string.appmetrica_event_credit_card_tab_operations))
        } else {
            ViewUtils.reportScreenEvent(this, getString(R.string.appmetrica_screen_debit_card_details), getString(R.string.appmetrica_event_credit_card_tab_operations))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    inner class ProductOperationsPlaceholder {
        /** The screen, which the inquiries row's binding (app.card.binding.CardInquiryItemBinding) acts on. */
        @JvmField val fragment: ProductOperationsFragment = this@ProductOperationsFragment
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
