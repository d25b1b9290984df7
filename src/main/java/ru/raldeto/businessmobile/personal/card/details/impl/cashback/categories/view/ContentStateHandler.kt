/*
 * Turns a content state into adapter rows in fragment.items: one header row, then for each group a
 * title row followed by one row per item. Other states are ignored, and rows are appended without
 * clearing the list. For example, two groups with three items and one item give 1 + 2 + 4 = 7
 * rows.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view

import androidx.lifecycle.MutableLiveData
import html.toSpanned

class ContentStateHandler(
    private val fragment: CardCashbackCategoriesFragment
) : (ScreenState?) -> Unit {
    override fun invoke(state: ScreenState?) {
        if (state is ScreenState.ContentState) {
            // Категории на выбор
            val data = state.data

            // Заголовок и текст
            fragment.items.add(CardCashbackCategoriesFragment.CategoryHeaderItem(data.title, data.description.toSpanned()))
            // Список: заголовки групп и группы
            for (group in data.groups) {
                fragment.items.add(CardCashbackCategoriesFragment.CategoryTitleItem(group.name))
                for (item in group.items) {
                    // Проливаем значения выбора группы в ObservableArrayList
                    fragment.items.add(fragment.CategoryGroupItem(item, item.note, item.name, MutableLiveData<Boolean>().also { it.value = item.selected }))
                }
            }
        }
    }
}
