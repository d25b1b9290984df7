/*
 * Load state of the cashback-out screen: Loading, Loaded with a CardsGroup whose cards and summary
 * feed the screen, or Error with an optional message.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view

import app.cards.CardsGroup

sealed class CardCashbackOutState {
    class Loaded(val data: CardsGroup): CardCashbackOutState()
    class Error(val message: String?): CardCashbackOutState()
    object Loading: CardCashbackOutState()
}
