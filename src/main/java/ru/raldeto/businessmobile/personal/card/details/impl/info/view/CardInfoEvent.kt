/*
 * One-off events for the card info screen, delivered to it through CardInfoViewModel.singleEvents.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.info.view

sealed class CardInfoEvent {
    object OpenNextScreen : CardInfoEvent()
}
