/*
 * Exposes the card rate state as LiveData whose value may be null.
 */
package app.rates.observer

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateState

interface RateStateSource {
     val state: LiveData<CardRateState?>
}
