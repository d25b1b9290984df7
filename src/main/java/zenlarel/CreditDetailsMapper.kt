package zenlarel

import androidx.lifecycle.MutableLiveData
import app.zenlarel.model.Category
import app.zenlarel.model.Section.ActionSection
import app.zenlarel.model.Section.ToggleSection
import app.zenlarel.model.Section.ValueSection
import zenlarel.CreditDetailsItem.CreditDetailsCell.AmountCell
import zenlarel.CreditDetailsItem.CreditDetailsCell.CheckBoxCell
import zenlarel.CreditDetailsItem.CreditDetailsCell.TitleValueCell
import zenlarel.CreditDetailsItem.SectionHeaderCell
import utils.ViewUtils

/**
 * Маппер для представления более легкой для отображения модели -> в ячейки коллекции
 */
internal object CreditDetailsMapper {

    /**
     * Cells keep the order of the category items, and the header from the first title, if there is
     * one, is placed before them.
     */
    fun toItems(section: Category): List<CreditDetailsItem> {
        val collection = ViewUtils.nullableToList(section.title.ifEmpty { null }?.let { SectionHeaderCell(it) })
        // Трансформируем элементы из списка в список ячеек коллекции
        return collection + section.items
            .map {
                // A section with no nested items is passed as null, so its cell gets no tap
                // action.
                val item = if (it.items.isNotEmpty()) {
                    it
                } else {
                    null
                }
                when (it) {
                    is ValueSection -> TitleValueCell(it.title, item, it.value)
                    is ActionSection -> AmountCell(it.title, item, it.action)
                    is ToggleSection -> CheckBoxCell(
                        MutableLiveData<Boolean>(it.enabled).apply {
                            // Attached with observeForever, so every checkbox change, including
                            // the initial value, is copied into the section regardless of any
                            // lifecycle.
                            observeForever(CheckBoxChangeHandler(it))
                        },
                        it.title
                    )
                }
            }
    }
}
