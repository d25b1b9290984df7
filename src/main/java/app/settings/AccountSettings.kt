/*
 * Serializable pair of an account type and whether it is enabled.
 */
package app.settings

import java.io.Serializable

class AccountSettings(
    val accountType: AccountType,
    val enabled: Boolean,
) : Serializable
