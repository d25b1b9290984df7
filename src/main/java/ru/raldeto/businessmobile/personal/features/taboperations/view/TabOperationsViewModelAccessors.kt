package ru.raldeto.businessmobile.personal.features.taboperations.view

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import operations.LoadingStatus
import operationstab.TabOperationsViewModel

// TabOperationsFragment reads its view model through getters; each is the view model's property
// that carries that value (the list state, the paging/refresh indicator, the one-off events).

fun TabOperationsViewModel.getState(): LiveData<OperationsState> = state

fun TabOperationsViewModel.getLoadingState(): LiveData<LoadingStatus> = loadingState

fun TabOperationsViewModel.getEvents(): LiveData<OperationsEvent> = operationEvents

/** The search text the fragment posts each query to; the view model reloads on each change. */
fun TabOperationsViewModel.getSearchQuery(): ObservableField<String> = searchQuery

/** Posting a query sets the field: the view model debounces it and reloads on the main thread. */
fun ObservableField<String>.postValue(value: String) = set(value)
