package app.binding8

/** A document row's completion callback (DetailBinding): the document is open, so loading ends. */
class LoadingResetAction(private val item: DocumentListViewModel.DocumentItem) : () -> Unit {
    override fun invoke() {
        item.loading.value = false
    }
}
