package zenlarel

/**
 * Модель элемента коллекции
 * @property title заголовок ячейки
 * @property value значение ячейки
 * @property onClick действие, произойдет при нажатии на ячейку. null = нет действия
 */
internal class TitleValueItem(
    val title: String,
    val value: String,
    val onClick: (() -> Unit)?
)
