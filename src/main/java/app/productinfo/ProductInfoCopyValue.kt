/*
 * Product-info row showing a value, an optional description and a copy callback, laid out by min.
 * hasDescription2 is true only for a non-null, non-empty description, so null or empty gives
 * false; hasDescription, rawValue and copyable are fixed values.
 */
package app.productinfo

import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class ProductInfoCopyValue(
    value: String?,
    description: String?,
    onCopy: () -> Unit)
    : RangeSource
{

    val value: CharSequence? = value
    val description: CharSequence? = description

    val rawValue: Int = 0

    val onCopy: () -> Unit = onCopy

    override val min = R.layout.product_info_item_copy_value_description

    override val max: Int = 11

    val hasDescription: Boolean = false

    val hasDescription2: Boolean = description.isNullOrEmpty().not()

    val copyable: Boolean = true
}
