/*
 * Applies the user's bank choice. It ends the initial phase, applies the matching recipient
 * according to its type, and marks the banks as loaded.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import app.torsafen.BankTypedArgs

internal class SelectBankHandler(
    private val viewModel: SbpMainViewModelImpl
) : (BankTypedArgs) -> Unit {
    override fun invoke(selectedBank: BankTypedArgs) {
        viewModel.initial = false
        viewModel.bankData?.recipients?.value?.forEach { bank ->
            if (selectedBank.bankId == bank.id) {
                // Type 1 applies the full recipient, while types 2, 3 and 4 apply the phone only;
                // 3 and 4 also set isLoadingBanks. Other types and unmatched ids apply nothing.
                when (selectedBank.bankType) {
                    1 -> {
                        viewModel.applyRecipient(bank, phoneOnly = false)
                    }
                    2 -> {
                        viewModel.applyRecipient(bank, phoneOnly = true)
                    }
                    3, 4 -> {
                        viewModel.applyRecipient(bank, phoneOnly = true)
                        viewModel.isLoadingBanks.value = true
                    }
                }
            }
        }
        // This is set even when no recipient matched.
        viewModel.banksLoaded.value = true
    }
}
