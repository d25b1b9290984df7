/*
 * Groups a BankCard with the hosting FragmentActivity and a NavController as one immutable value.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

import androidx.fragment.app.FragmentActivity
import app.card.BankCard
import androidx.navigation.NavController

class WalletArgs(
    val cardInfo: BankCard,
    val owner: FragmentActivity,
    val launcher: NavController
)
