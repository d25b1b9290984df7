package ui.card

import androidx.lifecycle.LifecycleOwner
import app.ui2.Amount

/**
 * A bank list's data-bound adapter (app.ui2.Amount: a layout per row class) over [AdapterItem]
 * rows; the SBP pre-confirmation's BanksLoadedHandler puts loaded bank rows into its screen's
 * adapter as a list of them.
 */
open class BankAdapter(variableId: Int, lifecycleOwner: LifecycleOwner?) :
    Amount<BankAdapter.AdapterItem>(variableId, lifecycleOwner, emptyList()) {

    /** A row of a bank list. */
    interface AdapterItem
}
