/*
 * Product-info row with a value, an optional description and an optional click handler.
 * hasDescription is true only for a non-null, non-empty description. clickable is true only when
 * onClick is given, so the default null makes the row non-clickable.
 */
package app.productinfo

import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class ProductInfoValue(
    value: String,
    description: String?,
    onClick: (() -> Unit)? = null)
    : RangeSource
{

    val value: CharSequence = value
    val description: CharSequence? = description

    val rawValue: Int = 0

    val onClick: (() -> Unit)? = onClick

    override val min = R.layout.product_info_item_value_description

    override val max: Int = 11

    val bold: Boolean = false

    val hasDescription: Boolean = description.isNullOrEmpty().not()

    val clickable: Boolean = onClick != null
}
