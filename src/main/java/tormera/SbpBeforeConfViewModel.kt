package tormera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfEvent

/**
 * Контракт взаимодействия SbpBeforeConfFragment с ViewModel
 */
internal interface SbpBeforeConfViewModel {

    /**
     * Состояние представления
     */
    val state: LiveData<SbpBeforeConfEvent>

    /**
     * Запуск экранов подтверждения
     */
    val confirmationEvents: MutableLiveData<ConfirmationStageEvent>

    /**
     * События переходов
     */
    val navigationEvents: MutableLiveData<NavigationEvent>

    /**
     * Закрыть текущий экран
     */
    fun finishScreen()
}
