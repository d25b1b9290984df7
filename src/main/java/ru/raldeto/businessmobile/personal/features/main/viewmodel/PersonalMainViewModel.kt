/*
 * Defines the contract for the personal main screen. It exposes per-tab visibility and badge
 * flags, keyed by MainTab in LinkedHashMaps, plus a cashback flag. It also exposes two event
 * streams for the view: one closes navigation, the other carries the tab that was selected.
 */
package ru.raldeto.businessmobile.personal.features.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.MainTab

interface PersonalMainViewModel {

    val sectionVisibility: LinkedHashMap<MainTab, MutableLiveData<Boolean>>

    val sectionBadges: LinkedHashMap<MainTab, MutableLiveData<Boolean>>

    val cashbackVisible: MutableLiveData<Boolean>

    val navigationEvents: LiveData<NavigationEvent>

    fun onSectionClick(section: MainTab)

    fun openFavorites()

    sealed class NavigationEvent {
        class CloseNavigation : NavigationEvent()
    }

    val sectionEvents: MutableLiveData<SectionEvent>

    sealed class SectionEvent {
        class SectionSelected(val section: MainTab) : SectionEvent()
    }
}
