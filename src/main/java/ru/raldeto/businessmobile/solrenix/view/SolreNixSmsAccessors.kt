package ru.raldeto.businessmobile.solrenix.view

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModel

// SolreNixSmsFragment reads its view model's getters as properties.

val SolreNixSmsViewModel.events: LiveData<SolreNixSmsViewModel.Event> get() = getEvents()

val SolreNixSmsViewModel.state: LiveData<SolreNixSmsViewModel.ConfirmState> get() = getState()
