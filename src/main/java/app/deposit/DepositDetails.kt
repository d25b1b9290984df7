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
}
