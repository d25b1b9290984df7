/*
 * Outcome of one cashback-out action; the view model refuses a new action while the value is
 * Processing.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view

sealed class CardCashbackOutActionState {
    object Processing : CardCashbackOutActionState()
    object Succeeded : CardCashbackOutActionState()
    object Failed : CardCashbackOutActionState()
}
