/*
 * Exposes a shared WizardViewModel to the main screen by handing out the wizard's own LiveData
 * objects, so both observe the same values. proceed() forwards to the wizard. onStart starts
 * loading only while the wizard state is still null, so coming back to the screen does not restart
 * it.
 */
package ru.raldeto.businessmobile.jalrirex.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.binding8.BaseItem

internal class MainScreenViewModelImpl(
    private val wizardViewModel: WizardViewModel
) : ViewModel(), MainScreenViewModel, DefaultLifecycleObserver {

    override val canProceed = wizardViewModel.canProceed
    override val title = wizardViewModel.title
    override val subtitle = wizardViewModel.subtitle

    override val errorMessage = wizardViewModel.errorMessage

    override val renriRo: LiveData<List<BaseItem>> = wizardViewModel.renriRo

    init {
        // значение навигации здесь не сохраняется, только запрашивается
        wizardViewModel.navigation
    }

    override val state = wizardViewModel.state
    override val events = wizardViewModel.events

    override fun proceed() {
        wizardViewModel.proceed()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Any non-null state, even IdleState, skips startLoading.
        if (wizardViewModel.state.value == null) {
            wizardViewModel.startLoading()
        }
    }
}
