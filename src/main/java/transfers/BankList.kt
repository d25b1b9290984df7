/*
 * Wraps a list of bank reference items so the list can be passed as one serializable value.
 */
package transfers

import java.io.Serializable
import referenceitem.ReferenceItem

class BankList(val banks: List<ReferenceItem>) : Serializable
