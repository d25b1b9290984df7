package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import app.binding8.BaseItem
import app.binding8.ButtonItem
import app.livedata.SingleLiveEvent

/**
 * Main wizard screen contract; the implementation forwards all members to WizardViewModel.
 */
interface MainScreenViewModel {
    /**
     * Заголовок экрана.
     */
    val title: LiveData<String>

    /**
     * Состояние работы мастера (загрузка/ошибка).
     */
    val state: LiveData<WizardViewModel.ViewState>

    /**
     * События, приходящие из мастера.
     */
    val actionFlow: SingleLiveEvent<WizardViewModel.WizardAction>

    /**
     * Вложения для главного экрана.
     */
    val attachments: LiveData<List<BaseItem>>

    /**
     * Кнопки для главного экрана.
     */
    val actions: LiveData<List<ButtonItem>>

    /**
     * Добавить документы.
     */
    fun addFiles(fileUris: List<Uri>)

    /**
     * Delegates the back action to the wizard.
     */
    fun goBack()
}
