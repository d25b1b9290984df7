/*
 * Bubble-style product-info row holding text and an integer value, laid out by min.
 */
package app.productinfo

import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class ProductInfoText(
    val value: Int,
    text: String)
    : RangeSource
{

    val text: CharSequence = text

    override val min = R.layout.product_info_item_bubble

    override val max: Int = 11
}
