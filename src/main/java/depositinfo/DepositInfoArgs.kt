/*
 * Serializable wrapper that passes contract details as fragment arguments.
 */
package depositinfo

import app.loan2.ContractDetails
import java.io.Serializable

internal class DepositInfoArgs(
    val depositInfo: ContractDetails
) : Serializable
