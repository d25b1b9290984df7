/*
 * Form states: loading, accounts shown, or a route to an error or no-accounts message.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import transfers.AccountItem

sealed class FormState {
    object Loading : FormState()
    class Effect(val accounts: List<AccountItem>) : FormState()
    class Route(val message: RouteMessage) : FormState()
}

enum class RouteMessage {
    Error,
    NoAccounts
}
