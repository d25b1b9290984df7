/*
 * Applies a bank choice by finding the chosen id among the banks in the current banks state. It
 * then fills the account, summary and comment fields, starts the confirmation load and shows
 * progress.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

import app.torsafen.BankIdArgs

/**
 * Обработчик выбора банка.
 */
internal class SelectedBankHandler(
    private val viewModel: MineRelMainViewModelImpl
) : Function1<BankIdArgs, Unit> {

  override fun invoke(selectedBank: BankIdArgs) {
      (viewModel.actionState.value as? MineRelMainViewModelImpl.BanksState)?.banks?.value?.forEach {
          if (selectedBank.bankId == it.id) {
              viewModel.account.value = it.id
              viewModel.summaryText.value = it.note
              viewModel.commentInput.value = it.name
              viewModel.loadConfirmation()
              viewModel.progressVisible.value = true
          }
      }
  }
}
