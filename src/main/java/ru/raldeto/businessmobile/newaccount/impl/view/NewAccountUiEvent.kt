/*
 * UI outcomes for the new-account screen: tariff data loaded, an error message to show, or
 * closing.
 */
package ru.raldeto.businessmobile.newaccount.impl.view

import tariff2.TariffInfo

internal sealed class NewAccountUiEvent {
    class AccountsLoaded(val data: TariffInfo) : NewAccountUiEvent()
    class ShowError(val message: String) : NewAccountUiEvent()
    object Close : NewAccountUiEvent()
}
