/*
 * Serializable arguments that carry one card's details to the rate screen.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.rate.view

import app.card2.CardDetails
import java.io.Serializable

class CardRateArgs(
    val details: CardDetails
) : Serializable
