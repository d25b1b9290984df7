/*
 * Display model for an offer card: texts, amount, rate, a highlight flag and up to three click
 * lambdas.
 */
package app.personal.offers

import app.payments.product.ObjectPool
import money.Money

class OfferCardModel(
    val title: String?,
    val subtitle: String?,
    val amount: Money?,
    val amountText: String?,
    val rate: ObjectPool?,
    val highlighted: Boolean,
    val actionLabel: String?,
    val secondaryActionLabel: String?,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
    onTertiaryClick: (() -> Unit)?
) {
    val onPrimaryClick: (() -> Unit)?
    val onSecondaryClick: (() -> Unit)?
    val onTertiaryClick: (() -> Unit)?
    val hasPrimaryAction: Boolean
    val hasSecondaryAction: Boolean

    init {
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        this.onTertiaryClick = onTertiaryClick
        // True only when actionLabel is non-empty and onTertiaryClick is set; for example, a label
        // of "" gives false even when the lambda is present.
        hasPrimaryAction =
            !(actionLabel == null || actionLabel.isEmpty()) && onTertiaryClick != null
        // Depends only on the label: null and "" both give false, and no click lambda is checked.
        hasSecondaryAction = !(
                secondaryActionLabel == null ||
                        secondaryActionLabel.isEmpty())
    }
}
