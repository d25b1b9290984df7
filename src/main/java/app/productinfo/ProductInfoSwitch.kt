/*
 * Product-info switch row whose checked state is held in a MutableLiveData that starts at true
 * unless one is passed in. isEnabled is computed once at construction: it is true only when an
 * onCheckedChangeListener is given. onToggleListener takes a Boolean.
 */
package app.productinfo

import androidx.lifecycle.MutableLiveData
import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class ProductInfoSwitch(
    title: String,
    value: MutableLiveData<Boolean> = MutableLiveData(true),
    onCheckedChangeListener: (() -> Unit)?,
    onToggleListener: (Boolean) -> Unit
) : RangeSource {

    val title: String = title
    val checked: MutableLiveData<Boolean> = value

    val onToggle: (() -> Unit)? = onCheckedChangeListener
    val onToggleListener: (Boolean) -> Unit = onToggleListener

    override val min = R.layout.product_info_item_switch

    override val max: Int = 11

    val isEnabled: Boolean = (this.onToggle != null)
}
