package inquiries

import app.support.fragmentUserComponent
import android.os.Bundle
import extensions.readArgs
import inquirydi.ModuleBindingProvider
import checks.Checks
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import component.FeatureComponent
import dagger.internal.DoubleCheck
import app.factory2.SessionManager
import factories.CombinedProvider
import app.fragment.FragmentContextHolder as InquiriesModule
import inquirydi.UserComponentProvider
import java.io.Serializable
import moduleproviders.ModuleDependencyProvider
import moduleproviders.ModuleProvider
import operationslist.OperationItemMapper
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListFragment
import singlecheck.SingleCheckProvider
import viewmodels.InquiryViewModelProvider

class InquiriesListFragment : OperationListFragment() {

    lateinit var sessionManager: SessionManager

    /**
     * Read lazily on first access, so it needs the arguments bundle to carry an InquiriesArgs; any
     * other type throws a ClassCastException.
     */
    private val argument: Int by lazy { (requireArguments().readArgs() as InquiriesArgs).type }

    /**
     * The id of the saving account whose operations the screen lists ([argument]), which its graph
     * (moduleproviders.ModuleProvider 11) and the inquiries row's binding
     * (accountdetails.databinding.IconTitleBinding) read.
     */
    @JvmField
    val accountId: Lazy<Int> = lazy { argument }


    /**
     * All dependencies are assigned before super.onCreate, because the base fragment reads
     * itemBindingModelFactory and viewModelFactory during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are wired by hand from the user component and the feature module.
        val userComponent = fragmentUserComponent()
        val context = requireContext()
        val module = InquiriesModule(this, context)
        val serviceProvider = ModuleProvider(11, module)
        val userComponentProvider = UserComponentProvider(userComponent)
        val repositoryProvider = ModuleBindingProvider(module, userComponentProvider, 1)
        val interactorProvider = CombinedProvider(serviceProvider, repositoryProvider, 12)
        // The cached wrapper hands out one interactor instance for every consumer built from this
        // chain.
        val cachedInteractor = DoubleCheck.provider(ModuleDependencyProvider(module, interactorProvider, 27))
        val viewModelProvider = SingleCheckProvider.wrap(InquiryViewModelProvider(module, cachedInteractor, 25))
        // The cast throws unless the user component also implements FeatureComponent.
        val component = userComponent as FeatureComponent
        val locale = component.getLocale()
        // Each Checks.notAbsent call runs before its value is used, so a missing locale, URL
        // processor or session manager fails here and not later inside the mapper or the view
        // model.
        Checks.notAbsent(locale)
        val urlProcessor = component.getScreenDensityResolver()
        Checks.notAbsent(urlProcessor)
        itemBindingModelFactory = OperationItemMapper(locale, urlProcessor)
        // DoubleCheck defers building the view model until the factory first asks for it.
        viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        Checks.notAbsent(component.getLocale())
        val manager = component.getSessionManager()
        Checks.notAbsent(manager)
        // Assigned only after the check, so the lateinit property never holds an unchecked value
        // once onCreate has run.
        sessionManager = manager
        super.onCreate(savedInstanceState)
        // Submitted after super.onCreate so the list set up by the base class receives the inquiry
        // item layout.
        items.submit(listOf(OperationListFragment.ItemDescriptor(Holder(), R.layout.operation_list_item_inquiries, 11)))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** [DEFAULT_VALUE], under the name the inquiries row's binding reads it by. */
        const val DEFAULT_FLAG = DEFAULT_VALUE
    }

    inner class Holder {
        /** The screen, which the inquiries row's binding (accountdetails.databinding.IconTitleBinding) acts on. */
        val fragment: InquiriesListFragment get() = this@InquiriesListFragment
    }

    /**
     * Must stay Serializable because it travels inside the fragment arguments bundle.
     */
    class InquiriesArgs(val type: Int) : Serializable
}
