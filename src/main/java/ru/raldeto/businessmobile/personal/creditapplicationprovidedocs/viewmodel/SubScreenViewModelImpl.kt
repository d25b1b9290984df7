/*
 * View model for one nested sub-screen. It asks the wizard for the title and attachments that
 * belong to subScreenId, shares the wizard's action stream and forwards added files to the wizard.
 * emptyState is derived from those attachments and drives the fragment's automatic closing.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel

import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.binding8.BaseItem
import app.livedata.SingleLiveEvent

/**
 * ViewModel для вложенного под-экрана.
 *
 * Проксирует интерфейс [WizardViewModel].
 */
internal class SubScreenViewModelImpl(
    subScreenId: String,
    private val wizardViewModel: WizardViewModel,
) : SubScreenViewModel, androidx.lifecycle.ViewModel(), LifecycleObserver {

    override val title = wizardViewModel.getSubScreenTitle(subScreenId)

    override val attachments: LiveData<List<BaseItem>> =
        wizardViewModel.getSubScreenAttachments(subScreenId)

    init {
        wizardViewModel.lifecycleState
        wizardViewModel.state
    }

    override val actionFlow: SingleLiveEvent<WizardViewModel.WizardAction> =
        wizardViewModel.actionFlow

    /**
     * Recomputed on every attachments change and also set at once from the current value. The
     * fragment's check in onStart therefore sees true for an empty or null list before any
     * observer is attached.
     */
    override val emptyState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        attachments?.let { source ->
            addSource(source) {
                value = it.isNullOrEmpty()
            }
        }
        value = attachments?.value.isNullOrEmpty()
    }

    override fun addFiles(fileUris: List<Uri>) {
        wizardViewModel.addFiles(fileUris)
    }
}
