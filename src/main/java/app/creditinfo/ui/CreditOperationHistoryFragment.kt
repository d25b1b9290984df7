/*
 * Shows the operation list for one credit by extending the shared operation list screen. onCreate
 * builds the Dagger component and injects a SessionManager. It then lets the base class set up and
 * adds an extra item type for inquiry rows. Once the view exists, it logs a screen event for the
 * operation history tab. The credit id is read lazily from the argument bundle, which must hold a
 * serialized CreditOperationHistoryFragmentArgs.
 */
package app.creditinfo.ui

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.View
import app.factory2.SessionManager
import com.idamobile.android.RaldeTo.R
import app.confirmation.ui.CreditOperationHistoryModule
import app.confirmation.ui.DaggerCreditOperationHistoryComponent
import extensions.deserialize
import extensions.logFirebaseEventForScreens
import java.io.Serializable
import javax.inject.Inject
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListFragment

class CreditOperationHistoryFragment : OperationListFragment() {

    @Inject
    lateinit var dataSource: SessionManager

    class CreditOperationHistoryFragmentArgs(val creditId: Int) : Serializable

    /**
     * Resolved on first read, so the arguments must be set by then; a payload of any other type
     * fails the cast and throws.
     */
    val creditIdArg: Lazy<Int> = lazy {
        (requireArguments().deserialize<Any?>() as CreditOperationHistoryFragmentArgs).creditId
    }

    /** [creditIdArg] under the name the credit history's module switch reads it by (app.modules.SwitchProvider 6). */
    @JvmField
    val idHolder: Lazy<Int> = creditIdArg

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so dataSource is already set when the base class's
        // creation code runs.
        DaggerCreditOperationHistoryComponent.builder()
            .userComponent(fragmentUserComponent())
            .creditOperationHistoryModule(CreditOperationHistoryModule(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // Registers inquiry rows, with their handler and layout, next to the item types the base
        // list already has.
        items.addAll(
            listOf(
                OperationListFragment.ItemType(
                    InquiryItemHandler(),
                    R.layout.credit_details_operation_history_inquiries_item,
                    11
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logFirebaseEventForScreens(
                getString(R.string.appmetrica_screen_credit_details),
                getString(R.string.credit_details_tab_operation_history)
        )
    }

    /**
     * Handler for inquiry rows; it exposes the enclosing fragment so row code can reach its state.
     */
    inner class InquiryItemHandler {
        val owner: CreditOperationHistoryFragment get() = this@CreditOperationHistoryFragment
    }

    companion object
}
