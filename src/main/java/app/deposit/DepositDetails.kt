package app.deposit

import app.loan2.ContractDetails
import app.message.DepositType
import java.io.Serializable

/**
 * Serializable pairing of contract details with an optional deposit type.
 */
class DepositDetails(val depositInfoModel: ContractDetails, val extra: DepositType?) : Serializable {

    /** The contract details, as the deposit closing screen reads them. */
    val depositInfo: ContractDetails get() = depositInfoModel

    /**
     * The deposit's type, Unknown when none was given, as the closing screen's close button reads it
     * to name the screen it reports (app.ui4.ClickListener 7).
     */
    @JvmField
    val depositType: DepositType = extra ?: DepositType.Unknown
}
