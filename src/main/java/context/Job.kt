/*
 * Context element, keyed by JobKey, that resolves and dispatches against a
 * CreditRequestStep1ViewModel.
 */
package context

import heap.HeapEntry

interface Job: CoroutineContext.Element {

    companion object {
        const val defaultValue = 0
    }

    fun resolve(viewModel: CreditRequestStep1ViewModel<*>): HeapEntry

    fun dispatch(viewModel: CreditRequestStep1ViewModel<*>)

    object JobKey : CoroutineContext.Key<Job>
}
