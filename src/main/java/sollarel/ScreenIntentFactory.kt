/*
 * Builds the intents for a promo offer's main, detail and edit screens, each from a Context.
 */
package sollarel

import android.content.Context
import android.content.Intent
import app.promo.PromoOfferBase

interface ScreenIntentFactory {

    fun createMainIntent(context: Context, offer: PromoOfferBase): Intent

    fun createDetailIntent(context: Context, offer: PromoOfferBase): Intent

    fun createEditIntent(context: Context, offer: PromoOfferBase): Intent
}
