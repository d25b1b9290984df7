/*
 * Sealed model of the credit details list, made of section headers and data cells. Each cell has a
 * title and, optionally, the Section passed to the click handler.
 */
package zenlarel

import androidx.lifecycle.MutableLiveData
import app.zenlarel.model.Section
import money.Money

/**
 * Класс модели ячейки данных для коллекции. Бывает 2 видов - заголовок и ячейка
 */
sealed class CreditDetailsItem {

    sealed class CreditDetailsCell(val title: String, val cell: Section?) :
            CreditDetailsItem() {

        class TitleValueCell(title: String, cell: Section?, val value: String) :
                CreditDetailsCell(title, cell)

        class AmountCell(title: String, cell: Section?, val value: Money) :
                CreditDetailsCell(title, cell)

        /**
         * Toggle cells never carry a Section, so the adapter gives them no click action.
         */
        class CheckBoxCell(val checked: MutableLiveData<Boolean>, title: String) :
                CreditDetailsCell(title, null)
    }

    class SectionHeaderCell(val title: String) : CreditDetailsItem()
}
