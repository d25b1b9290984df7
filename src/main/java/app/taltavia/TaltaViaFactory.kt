/*
 * Turns a promo product model into a ProductViewState, choosing fields by the model's runtime
 * type: cards, bank accounts, or anything else. All three branches resolve the background URL
 * template into the view state's value and pass the owner through. Only the card branch uses the
 * given live data as state; the others wrap the model's amount in a new MutableLiveData.
 */
package app.taltavia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import accounts.AccountBankProduct
import app.card2.CardDetails
import app.livedata.ScreenDensityResolver
import app.payments.product.ProductViewState
import app.promo.PromoOfferBase
import com.idamobile.android.RaldeTo.R

class TaltaViaFactory(
    private val urlTemplateProcessor: ScreenDensityResolver
) {
    /**
     * The first matching type check wins. A card number such as 1234 becomes *1234, while *1234 is
     * kept as it is.
     */
    fun create(model: PromoOfferBase, owner: MediatorLiveData<*>?, data: LiveData<*>): ProductViewState {
        return when (model) {
            is CardDetails -> {
                // Cards use the given live data as state and show the last card digits after one
                // asterisk.
                ProductViewState(
                    name = model.name,
                    number = if (model.lastNumbers.startsWith("*")) model.lastNumbers else "*${model.lastNumbers}",
                    state = data,
                    value = ProductViewState.TextValue.StringValue(
                        urlTemplateProcessor.resolveTemplate(model.backgroundUrlTemplate)
                    ),
                    product = model.product,
                    owner = owner
                )
            }

            is AccountBankProduct -> {
                // Accounts also get a currency drawable as their label and use the scaled image
                // position mode.
                ProductViewState(
                    name = model.name,
                    number = "*${model.category.lastDigits()}",
                    state = MutableLiveData(model.amount),
                    value = ProductViewState.TextValue.StringValue(urlTemplateProcessor.resolveTemplate(model.backgroundUrlTemplate)),
                    label = ProductViewState.TextValue.IntValue(
                        when {
                            // Currencies are checked in order, and one matching none of them gives
                            // 0 as the label resource.
                            model.currency.isRub() -> R.drawable.ic_rouble_long_widget_account_bgs
                            model.currency.isEur() -> R.drawable.ic_euro_long_widget_account_bg
                            model.currency.isUsd() -> R.drawable.dollar_account_bg_cut
                            model.currency.isChf() -> R.drawable.frunc_long_widget
                            model.currency.isGbp() -> R.drawable.pound_long_widget
                            else -> 0
                        }
                    ),
                    owner = owner,
                    imagePositionMode = ProductViewState.ImagePositionMode.ScaledImagePositionMode
                )
            }

            else -> {
                // Other models set no label or image position mode, so ProductViewState's defaults
                // apply.
                ProductViewState(
                    name = model.name,
                    number = "*${model.category.lastDigits()}",
                    state = MutableLiveData(model.amount),
                    value = ProductViewState.TextValue.StringValue(urlTemplateProcessor.resolveTemplate(model.backgroundUrlTemplate)),
                    owner = owner
                )
            }
        }
    }
}
