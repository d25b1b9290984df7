/*
 * Holds one penalty row's display values for data binding, plus a click callback and an observable
 * loading flag.
 */
package penalties.lanmeno

import android.text.SpannableString
import androidx.databinding.ObservableField
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PenaltyItem

class PenaltyItemModel(val penalty: PenaltyItem, val index: Int?, val title: String?, val date: String?, amountText: String, val status: String?, payable: String?, description: SpannableString?, val number: String, val onItemClick: (PenaltyItem) -> Unit) {
    /**
     * The constructor strings are exposed as CharSequence?, so the description's spans are kept.
     */
    val amountText: CharSequence? = amountText
    val payable: CharSequence? = payable
    val description: CharSequence? = description
    val isLoading = ObservableField(false)
}
