package app.deposit.model

import java.io.Serializable

/**
 * A block of the deposit offer that can be on or off (the accounts or cards it may be paid with,
 * its withdrawal, its top-up), with the texts shown for it.
 */
data class DepositFeature(
    val enabled: Boolean,
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val hint: String?
) : Serializable
