/*
 * Binds credit detail items to list rows. The constructor maps each item class to a layout, and
 * createItemModel converts each item into the model that layout binds. Clicks reach onItemClick
 * through a CreditDetailsClickAction. Toggles are written straight into the item's own
 * MutableLiveData, which is handed over unchanged.
 */
package zenlarel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.idamobile.android.RaldeTo.R
import app.zenlarel.model.Section
import app.ui2.Amount
import zenlarel.CreditDetailsItem.CreditDetailsCell.AmountCell
import zenlarel.CreditDetailsItem.CreditDetailsCell.CheckBoxCell
import zenlarel.CreditDetailsItem.CreditDetailsCell.TitleValueCell
import zenlarel.CreditDetailsItem.SectionHeaderCell

class CreditDetailsAdapter(
    items: List<CreditDetailsItem>,
    viewLifecycleOwner: LifecycleOwner,
    val onItemClick: (Section) -> Unit
) : Amount<CreditDetailsItem>(18, viewLifecycleOwner, items) {

    init {
        registerItemType(
            SectionHeaderCell::class.java,
            R.layout.approved_credit_details_item_section,
            null
        )
        registerItemType(
            TitleValueCell::class.java,
            R.layout.approved_credit_details_item_title_value_cell,
            null
        )
        // AmountCell reuses the title-value layout because it is also rendered as a
        // TitleValueItem.
        registerItemType(
            AmountCell::class.java,
            R.layout.approved_credit_details_item_title_value_cell,
            null
        )
        registerItemType(
            CheckBoxCell::class.java,
            R.layout.approved_credit_details_item_check_box_cell,
            null
        )
    }

    override fun createItemModel(context: Context, item: CreditDetailsItem): Any {
        // This when is an expression over a sealed class, so a new CreditDetailsItem subtype will
        // not compile until it gets a branch here. Rows whose cell is null get a null onClick,
        // meaning no click action.
        return when (item) {
            is SectionHeaderCell -> TitleCell(item.title)
            is TitleValueCell -> TitleValueItem(
                title = item.title,
                value = item.value,
                onClick = item.cell?.let { CreditDetailsClickAction(this, it) }
            )
            is AmountCell -> TitleValueItem(
                title = item.title,
                value = item.value.asFormattedFullCurrencyString(),
                onClick = item.cell?.let { CreditDetailsClickAction(this, it) }
            )
            is CheckBoxCell -> CheckBoxState(
                title = item.title,
                value = item.checked
            )
        }
    }
}
