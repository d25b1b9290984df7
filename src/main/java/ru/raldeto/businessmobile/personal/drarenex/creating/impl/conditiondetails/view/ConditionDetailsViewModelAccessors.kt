package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.accum.AccumType
import app.livedata.SingleObserverLiveData
import app.livedata.map
import conditioninfo.ConditionDetails
import conditioninfo.ConditionInfo

// ConditionDetailsFragment reads its view model as properties; each is the getter that carries the
// value (the loaded terms, the account type, the progress flag, the error messages, the summary
// and the image of the loaded terms, and the navigation events that the screen routes).

/** The loaded terms; the screen maps them only once they are loaded (app.livedata.map skips null). */
@Suppress("UNCHECKED_CAST")
internal val ConditionDetailsViewModel.info: LiveData<ConditionInfo>
    get() = getInfo() as LiveData<ConditionInfo>

internal val ConditionDetailsViewModel.argsState: MutableLiveData<AccumType> get() = getArgsState()

internal val ConditionDetailsViewModel.loading: MutableLiveData<Boolean> get() = getLoading()

internal val ConditionDetailsViewModel.errorMessages: SingleObserverLiveData<String?> get() = getErrorMessages()

/** The loaded account details, whose note is the summary line. */
@Suppress("UNCHECKED_CAST")
internal val ConditionDetailsViewModel.summary: LiveData<ConditionDetails>
    get() = getDetails() as LiveData<ConditionDetails>

/** The image of the loaded terms. */
internal val ConditionDetailsViewModel.imageUrlTemplate: LiveData<String> get() = getInfo().map { it?.imageUrlTemplate }

/** The navigation events (the confirmation to open) that the screen's router handles. */
internal val ConditionDetailsViewModelImpl.router: SingleObserverLiveData<ConditionDetailsEvent> get() = getNavigationEvents()
