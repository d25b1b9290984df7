/*
 * Declares what the main wizard screen observes (an item list, a proceed flag, texts, the wizard
 * state and one-time events), plus proceed() to advance.
 */
package ru.raldeto.businessmobile.jalrirex.viewmodel

import androidx.lifecycle.LiveData
import app.binding8.BaseItem
import app.livedata.SingleObserverLiveData

interface MainScreenViewModel {
    val renriRo: LiveData<List<BaseItem>>

    val canProceed: LiveData<Boolean>
    val title: LiveData<String?>
    val subtitle: LiveData<String?>
    val errorMessage: LiveData<String?>

    val state: LiveData<WizardViewModel.WizardState>
    val events: SingleObserverLiveData<WizardViewModel.WizardEvent?>

    fun proceed()
}
