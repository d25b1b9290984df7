package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view

/** The card's cashback tab, under the name the cards list opens it by: the cashback main screen. */
typealias CashbackFragment = CardCashbackMainFragment
