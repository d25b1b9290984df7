package app.binding8

/**
 * A document row's error callback (DetailBinding): opening the document failed, so the row's
 * loading flag is cleared; the throwable is not shown.
 */
class ErrorResetHandler(private val item: DocumentListViewModel.DocumentItem) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        item.loading.value = false
    }
}
