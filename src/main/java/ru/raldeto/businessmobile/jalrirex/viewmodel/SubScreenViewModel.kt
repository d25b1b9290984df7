/*
 * Declares what a wizard sub-screen observes: a title, one-time events, an item list that may be
 * absent, and an empty-state flag.
 */
package ru.raldeto.businessmobile.jalrirex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.binding8.BaseItem
import app.livedata.SingleObserverLiveData

interface SubScreenViewModel {
    val events: SingleObserverLiveData<WizardViewModel.WizardEvent?>
    val title: LiveData<String?>
    val renriRo: LiveData<List<BaseItem>>?
    val emptyState: MediatorLiveData<Boolean>
}
