package sbp.confirmation.model

import java.io.Serializable

/**
 * What the commission check allows or asks for before the transfer goes on.
 */
class CommissionFlags(
    val allowCheck: Boolean,
    val canTemplate: Boolean,
    val needCvv: Boolean,
    val needExpiryDate: Boolean,
    val needConversion: Boolean
) : Serializable
