/*
 * One-off navigation events: open the next step with the entered offer parameters, or show a
 * message.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view

import app.offer.model.OfferParams

sealed class FirstFormEvent {
    class FirstFormEventOpenNext(val offerParams: OfferParams?): FirstFormEvent()
    class FirstFormEventShowError(val message: String?): FirstFormEvent()
}
