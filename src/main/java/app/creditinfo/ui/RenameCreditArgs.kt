/*
 * Pairs a credit product with the fixed action "rename"; serializing this object also requires
 * CreditProduct to be serializable.
 */
package app.creditinfo.ui

import app.credit2.CreditProduct
import java.io.Serializable

class RenameCreditArgs(creditInfo: CreditProduct) : Serializable {
    @JvmField val creditInfo: CreditProduct
    val action: String
    init {
        this.creditInfo = creditInfo
        action = "rename"
    }
}
