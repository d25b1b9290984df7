/*
 * Holds display data for a detailed product row: caption, titles, styled right text, amount, three
 * optional label-value details, a description and optional click handlers, with getters derived
 * from them on each read.
 */
package app.payments.product

import android.text.Spanned
import money.Money

class ProductDetailsModel(val pool: ObjectPool?,
                          val caption: String?,
                          val productTitle: String,
                          val productTitleRightPart: String,
                          val highlighted: Boolean,
                          val rightText: Spanned?,
                          val badge: Badge?,
                          val hint: String?,
                          val amount: Money?,

                          val leftDetail: LabelValue?,
                          val middleDetail: LabelValue?,
                          val rightDetail: LabelValue?,

                          val enabled: Boolean,
                          val description: CharSequence?,

                          val onDetailsClick: (() -> Unit)?,
                          val onInfoClick: (() -> Unit)?,
                          val onActionClick: (() -> Unit)?) {

    /**
     * Null and empty text both count as no description, so a description of length 0 yields false.
     */
    val hasDescription: Boolean get() = description != null && description.isNotEmpty()
    val hasLeftDetail: Boolean get() = hasDescription || leftDetail == null
    val hasMiddleDetail: Boolean get() = hasDescription || middleDetail == null
    val hasRightDetail: Boolean get() = hasDescription || rightDetail == null

    /**
     * Each is hidden exactly when the matching click handler is null.
     */
    val isInfoHidden: Boolean get() = onInfoClick == null
    val isActionHidden: Boolean get() = onActionClick == null

}
