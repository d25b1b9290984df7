/*
 * Main-screen view model that forwards each property and call to the WizardViewModel it is given,
 * so the screen and the wizard share the same LiveData objects and action stream. The only logic
 * of its own is in onStart, which starts the wizard lazily.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.binding8.BaseItem
import app.binding8.ButtonItem
import app.livedata.SingleLiveEvent

/**
 * ViewModel для главного экрана.
 *
 * Проксирует интерфейс [wizardViewModel].
 */
internal class MainScreenViewModelImpl(
    private val wizardViewModel: WizardViewModel,
) : ViewModel(), MainScreenViewModel, DefaultLifecycleObserver {

    override val title: LiveData<String> = wizardViewModel.title

    init {
        wizardViewModel.lifecycleState
    }

    override val state: LiveData<WizardViewModel.ViewState> = wizardViewModel.state

    override val actionFlow: SingleLiveEvent<WizardViewModel.WizardAction> =
        wizardViewModel.actionFlow

    override val attachments: LiveData<List<BaseItem>> = wizardViewModel.attachments

    override val actions: LiveData<List<ButtonItem>> = wizardViewModel.actions

    override fun addFiles(fileUris: List<Uri>) {
        wizardViewModel.addFiles(fileUris)
    }

    override fun goBack() {
        wizardViewModel.goBack()
    }

    override fun onStart(owner: LifecycleOwner) {
        // start is called only while the wizard's state holds no value yet, so a later onStart,
        // once any ViewState has been set, does not restart the wizard.
        if (wizardViewModel.state.value == null) {
            wizardViewModel.start()
        }
    }
}
