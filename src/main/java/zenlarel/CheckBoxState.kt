package zenlarel

import androidx.lifecycle.MutableLiveData

/**
 * Модель переключателя из коллекции
 * @property title заголовок ячейки
 * @property value - LiveData (флаг -> ячейка), false - переключатель не выбран, true - выбран
 */
internal class CheckBoxState(
    val title: String,
    val value: MutableLiveData<Boolean>
)
