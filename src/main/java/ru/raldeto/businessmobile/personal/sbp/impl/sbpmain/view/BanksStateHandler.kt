/*
 * Handles a recipient bank search result. It stores the banks in a new RecipientState, sets amount
 * limits from the current transfer, and preselects a bank. On the first pass with quaroTia
 * present, the bank comes from quaroTia's selectedBankId or, if there is none, from the first type
 * 1 recipient. Otherwise, the first type 1 or 2 bank in the results is chosen and loading is
 * flagged.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import app.torsafen.BankTypedArgs
import money.CurrencyCode
import money.Money
import sbp.main.AmountLimits
import app.search.SearchResult

internal class BanksStateHandler(
    private val viewModel: SbpMainViewModelImpl
) : (SearchResult) -> Unit {
    override fun invoke(searchResult: SearchResult) {
        val transfer = SbpMainViewModelImpl.RecipientState()
        val banks = searchResult.items

        transfer.run {
            recipients.value = banks.toMutableList()
            isMineRelOperation.value = searchResult.isMineRelOperation
        }

        viewModel.bankState.value = transfer
        val currentTransfer = viewModel.mainStateData
        // isMineRelOperation uses maxAmount as the upper limit, otherwise amount; missing values fall back to
        // 0 RUB.
        if (searchResult.isMineRelOperation) {
            viewModel.validationState.value = AmountLimits(
                currentTransfer?.maxAmount?.value ?: Money(0.0, CurrencyCode("RUB")),
                currentTransfer?.minAmount?.value ?: Money(0.0, CurrencyCode("RUB"))
            )
        } else {
            viewModel.validationState.value = AmountLimits(
                currentTransfer?.amount?.value ?: Money(0.0, CurrencyCode("RUB")),
                currentTransfer?.minAmount?.value ?: Money(0.0, CurrencyCode("RUB"))
            )
        }

        val selectedBank = viewModel.selectedBankId
        val isLoadingBanks = viewModel.isLoadingBanks

        val quaroTia = viewModel.quaroTia
        // This branch runs only while initial is true. SelectBankHandler sets initial to false, so
        // later results take the else branch.
        if (quaroTia != null && viewModel.initial) {
            quaroTia.selectedBankId?.let { bankId ->
                val bank = viewModel.bankData
                    ?.recipients
                    ?.value
                    ?.find { it.id == bankId }

                // An id that is not found among the recipients clears the selection and turns off
                // the loading flag.
                if (bank != null) {
                    selectedBank.value = BankTypedArgs(bank.id, bank.type)
                } else {
                    isLoadingBanks.value = false
                    selectedBank.value = null
                }
            } ?: run {
                // Without a saved id, a missing type 1 bank leaves the selection null and does not
                // change isLoadingBanks.
                val defaultBank = viewModel.bankData
                    ?.recipients
                    ?.value
                    ?.find { it.type == 1 }

                selectedBank.value = defaultBank?.let { BankTypedArgs(it.id, it.type) }
            }
        } else {
            // Loading is reset first and set back to true only when a type 1 or 2 bank is found.
            // Banks are checked in list order, so for types [3, 2, 1] the type 2 bank is picked.
            isLoadingBanks.value = false
            for (item in banks) {
                when (item.type) {
                    1 -> {
                        selectedBank.value = BankTypedArgs(item.id, item.type)
                        isLoadingBanks.value = true
                        break
                    }
                    2 -> {
                        selectedBank.value = BankTypedArgs(item.id, item.type)
                        isLoadingBanks.value = true
                        break
                    }
                }
            }
        }
    }
}
