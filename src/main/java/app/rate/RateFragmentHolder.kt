/*
 * Wraps one CardRateFragment instance in a plain holder object.
 */
package app.rate

import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment

class RateFragmentHolder(val fragment: CardRateFragment)
