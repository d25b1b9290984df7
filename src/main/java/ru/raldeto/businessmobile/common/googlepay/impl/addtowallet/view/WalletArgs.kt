package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

import androidx.fragment.app.r_2
import app.card.BankCard
import app.ui5.i_2

/**
 * Arguments needed to launch the wallet flow for one card.
 */
class WalletArgs(
    val cardInfo: BankCard,
    val owner: r_2,
    val launcher: i_2
)
