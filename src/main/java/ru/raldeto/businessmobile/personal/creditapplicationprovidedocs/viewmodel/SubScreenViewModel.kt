package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.binding8.BaseItem
import app.livedata.SingleLiveEvent

/**
 * Sub-screen contract for one form section, identified by the id passed to the implementation.
 */
interface SubScreenViewModel {
    /**
     * Заголовок под-экрана.
     */
    val title: LiveData<String>

    /**
     * События, приходящие из мастера.
     */
    val actionFlow: SingleLiveEvent<WizardViewModel.WizardAction>

    /**
     * Вложения под-экрана.
     */
    val attachments: LiveData<List<BaseItem>>

    /**
     * Добавить документы.
     */
    fun addFiles(fileUris: List<Uri>)

    /**
     * Признак отсутствия вложений под-экрана.
     */
    val emptyState: MediatorLiveData<Boolean>
}
