/*
 * Pairs a credit product with the fixed action "requestRestructuring"; serializing this object
 * also requires CreditProduct to be serializable.
 */
package app.creditinfo.ui

import app.credit2.CreditProduct
import java.io.Serializable

class RequestRestructuringArgs(creditInfo: CreditProduct) : Serializable {
    val creditInfo: CreditProduct
    val action: String
    init {
        this.creditInfo = creditInfo
        action = "requestRestructuring"
    }
}
