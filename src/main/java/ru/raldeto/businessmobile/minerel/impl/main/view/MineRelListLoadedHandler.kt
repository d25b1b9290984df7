/*
 * Handles a loaded bank list by wrapping it in a new banks state, storing it as the selected
 * account list, then publishing that state.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

import referenceitem.ReferenceItem
import transfers.BankList

/**
 * Обработчик успеха загрузки списка банков.
 */
internal class MineRelListLoadedHandler(
    private val viewModel: MineRelMainViewModelImpl
) : Function1<List<ReferenceItem>, Unit> {

  override fun invoke(list: List<ReferenceItem>) {
    val banksState = MineRelMainViewModelImpl.BanksState()
    banksState.banks.value = list

    viewModel.selectedAccount = BankList(list)
    // Published last, so observers receive a state whose bank list is already filled.
    viewModel.actionState.value = banksState
  }

}
