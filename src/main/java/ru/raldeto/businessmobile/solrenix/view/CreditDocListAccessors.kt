package ru.raldeto.businessmobile.solrenix.view

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.solrenix.viewmodel.CreditDocListViewModel
import ru.raldeto.businessmobile.solrenix.viewmodel.ScreenItem

// SolreNixFragment reads its view model under these names; each is the view model's member that
// carries that value.

fun CreditDocListViewModel.getItems(): LiveData<List<ScreenItem>> = items

/** The document's name, which the screen shows as its title and hands to the SMS step. */
@Suppress("UNCHECKED_CAST")
val CreditDocListViewModel.status: LiveData<String?> get() = selection as LiveData<String?>

/** The error state's message. */
val CreditDocListViewModel.DocListState.DocListError.text: String? get() = message

/**
 * The signed document's id: the key of the signing flow's request, which the view model loads the
 * document by (SolreNixViewModelImpl's documentId).
 */
val app.processing.ProcessRequest.documentId: String? get() = request?.id
