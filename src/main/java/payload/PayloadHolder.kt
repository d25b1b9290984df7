/*
 * Serializable holder of one ContactInfo, which must be serializable itself.
 */
package payload

import app.cards.model.ContactInfo
import java.io.Serializable

class PayloadHolder(
    val value: ContactInfo
): Serializable
