/*
 * Three states of the catalog screen: loading, a loaded identifier list, or an error with an
 * optional message.
 */
package ru.raldeto.businessmobile.inquiries.impl.main.catalog.view

import identity.NamedIdentifier

sealed class CatalogState {
    class LoadedState(val data: List<NamedIdentifier>) : CatalogState()
    class ErrorState(val message: String?) : CatalogState()
    object LoadingState : CatalogState()
}
