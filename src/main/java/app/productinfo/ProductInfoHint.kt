/*
 * Product-info hint row laid out by min; the ShowAdditionalInfoAction is stored as a plain () ->
 * Unit, which compiles only because that type is a no-argument function returning Unit.
 */
package app.productinfo

import app.creditinfo.ui.ShowAdditionalInfoAction
import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class ProductInfoHint(
    hint: String,
    onChange: ShowAdditionalInfoAction)
    : RangeSource
{

    val hint: String = hint
    val onChange: () -> Unit = onChange

    override val min = R.layout.product_info_item_hint

    override val max: Int = 11

    val editable: Boolean = true
}
