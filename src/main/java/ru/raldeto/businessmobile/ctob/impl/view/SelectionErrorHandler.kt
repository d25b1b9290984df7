/*
 * Error handler for the list load; any failure sets ErrorState(1), and the throwable is ignored.
 */
package ru.raldeto.businessmobile.ctob.impl.view

internal class SelectionErrorHandler(private val owner: CtoBViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        owner.listState.value = ListState.ErrorState(1)
    }

}
