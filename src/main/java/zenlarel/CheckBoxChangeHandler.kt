package zenlarel

import app.zenlarel.model.Section

/**
 * Обработчик изменений переключателя. Подписывается на его LiveData при создании списка элементов коллекции
 */
internal class CheckBoxChangeHandler(private val cell: Section) : (Boolean) -> Unit {

    /**
     * Writes the toggle state back into the section, so its enabled value always matches the
     * checkbox.
     */
    override fun invoke(isChecked: Boolean) {
        // Сохраняем выбранное значение прямо в модели ячейки
        (cell as Section.ToggleSection).enabled = isChecked
    }
}
