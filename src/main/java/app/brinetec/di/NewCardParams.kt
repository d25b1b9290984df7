/*
 * Bundles a new card's contact info, its fragment and a new-card flag.
 */
package app.brinetec.di

import androidx.fragment.app.Fragment
import app.cards.model.ContactInfo

class NewCardParams(
    val newCard: ContactInfo,
    val fragment: Fragment,
    @JvmField val isNew: Boolean
)
