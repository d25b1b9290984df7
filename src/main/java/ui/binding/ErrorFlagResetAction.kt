/*
 * A callback with no arguments that sets a document row's loading flag to false.
 */
package ui.binding

class ErrorFlagResetAction(private val owner: DocumentListViewModel.DocumentItem) : () -> Unit {
    override fun invoke() {
        owner.loading.value = false
    }
}
