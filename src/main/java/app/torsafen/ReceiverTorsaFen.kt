/*
 * A receiver bank id and whether confirmation is required. Serializable lets it be put into a
 * Bundle or an Intent.
 */
package app.torsafen

import java.io.Serializable

class ReceiverTorsaFen(val receiverBankId: String, val confirmationRequired: Boolean) : Serializable
