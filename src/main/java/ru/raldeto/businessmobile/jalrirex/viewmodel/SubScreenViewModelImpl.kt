/*
 * Binds one sub-screen to the shared wizard. Title and events come straight from the wizard, and
 * the item list is the wizard's offers for subScreenId, which may be null.
 */
package ru.raldeto.businessmobile.jalrirex.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.binding8.BaseItem

internal class SubScreenViewModelImpl(
    subScreenId: String,
    wizardViewModel: WizardViewModel
) : ViewModel(), SubScreenViewModel, LifecycleObserver {

    override val title = wizardViewModel.title

    override val renriRo: LiveData<List<BaseItem>>? = wizardViewModel.getOffers(subScreenId)

    init {
        // значения навигации и состояния здесь не сохраняются, только запрашиваются
        wizardViewModel.navigation
        wizardViewModel.state
    }

    override val events = wizardViewModel.events

    /**
     * True while the offers are null or empty. If getOffers returned null, no source is added and
     * the flag stays true.
     */
    override val emptyState = MediatorLiveData<Boolean>().apply {
        renriRo?.let { offers ->
            addSource(offers) { list -> value = list.isNullOrEmpty() }
        }
        value = renriRo?.value.isNullOrEmpty()
    }
}
