package ru.raldeto.businessmobile.zenlarel.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.selection2.ItemsGroup
import app.zenlarel.model.Section
import ru.raldeto.businessmobile.zenlarel.viewmodel.ZenlaRelDetailsViewModel
import zenlarel.CreditDetailsItem

// The credit details screens read their view models' getters as properties.

val ZenlaRelDetailsViewModel.state: LiveData<ZenlaRelDetailsViewModel.State> get() = getState()

val ZenlaRelDetailsViewModel.navigation: LiveData<ZenlaRelDetailsViewModel.Navigation> get() = getNavigation()

val ZenlaRelDetailsViewModel.title: MutableLiveData<String> get() = getTitle()

val ZenlaRelDetailsViewModel.subtitle: MutableLiveData<String> get() = getSubtitle()

val ZenlaRelDetailsViewModel.caption: MutableLiveData<String> get() = getCaption()

val ZenlaRelDetailsViewModel.items: LiveData<List<CreditDetailsItem>> get() = getItems()

val ZenlaRelDetailsViewModel.loaded: MediatorLiveData<Boolean> get() = getLoaded()

/** A tap on a detail row that has a section of its own opens that section ([ZenlaRelDetailsViewModel.showDetails]). */
fun ZenlaRelDetailsViewModel.onClickItemWithDetailsData(detailsData: Section) = showDetails(detailsData)

/** The section that a Details navigation opens. */
val ZenlaRelDetailsViewModel.Navigation.Details.details: Section get() = detailsData

/** The id the subsection screen finds a section by: its uuid. */
val Section.detailsId: String get() = uuid

val ItemsGroup.title: String get() = getTitle()

val ItemsGroup.items: List<CreditDetailsItem> get() = getItems()

/** The dependencies the wizard makes for its details screen ([ZenlaRelDetailsFactory.createDetailsPresenter]). */
fun app.zenlarel.ZenlaRelDetailsFactory.createDependencies(fragment: ZenlaRelDetailsFragment) = createDetailsPresenter(fragment)
