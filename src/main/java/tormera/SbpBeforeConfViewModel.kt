package tormera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import money.Money
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfEvent
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfState

/**
 * Контракт взаимодействия SbpBeforeConfFragment с ViewModel
 */
interface SbpBeforeConfViewModel {

    /**
     * Состояние представления
     */
    val state: LiveData<SbpBeforeConfEvent>

    /**
     * Запуск экранов подтверждения
     */
    val confirmationEvents: MutableLiveData<Money>

    /**
     * События переходов
     */
    val navigationEvents: MutableLiveData<SbpBeforeConfState>

    /**
     * Закрыть текущий экран
     */
    fun finishScreen()
}
