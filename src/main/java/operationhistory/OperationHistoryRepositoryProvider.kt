package operationhistory

import javax.inject.Provider

/**
 * The operations tab's switching provider (TabOperationsFragment's 18): the history repository
 * over the product histories that [provider] gives. The tree's app.viewmodels.SwitchingProvider
 * builds another thing under 18 (the commission debt item factory).
 */
class OperationHistoryRepositoryProvider(
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {

    override fun get(): Any = when (id) {
        18 -> OperationHistoryRepositoryImpl(provider.get() as ProductOperationsSource)
        else -> throw AssertionError(id)
    }
}
