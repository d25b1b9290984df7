/*
 * An error callback that sets a document row's loading flag to false, whatever the error.
 */
package ui.binding

class ErrorFlagReset(private val owner: DocumentListViewModel.DocumentItem) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        owner.loading.value = false
    }
}
