/*
 * Entry view operations: a status message with a loading flag, hiding the loader, errors and back
 * navigation.
 */
package ui.entry2

import app.factory2.AuthResult

/**
 * Рендеринг ввода логина.
 */
interface EntryView {
    fun showMessage(text: String, snackColor: AuthResult, isLoading: Boolean)
    fun hideLoader()
    fun showError(error: String)
    fun navigateBack()
}
