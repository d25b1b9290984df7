/*
 * Product-info row with text and a click handler, laid out by min; clickable is true only for a
 * value above zero, so 0 gives false.
 */
package app.productinfo

import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class ProductInfoClickable(
    text: String,
    val value: Int,
    onClick: () -> Unit)
    : RangeSource
{

    val text: CharSequence = text
    val onClick: () -> Unit = onClick

    override val min = R.layout.product_info_item_clickable

    override val max: Int = 11

    val clickable: Boolean = value > 0
}
