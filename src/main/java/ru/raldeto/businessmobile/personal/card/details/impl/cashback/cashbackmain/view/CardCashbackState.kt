/*
 * Sealed load state for one screen: Loading, Success holding a RequisitesBundle, or Error with an
 * optional message.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view

import belbetia.RequisitesBundle

sealed class CardCashbackState {
    object Loading: CardCashbackState()
    class Success(val bundle: RequisitesBundle): CardCashbackState()
    class Error(val message: String?): CardCashbackState()
}
