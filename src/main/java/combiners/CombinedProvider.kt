package combiners

import app.operation.dto.OperationDataSource
import operations.OperationIdHolder
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationSbpPreDetailsViewModelImpl
import javax.inject.Provider

/**
 * Builds a screen's view model from two providers, chosen by id as in the tree's other switch
 * factories; written from its caller: 15 is the SBP operation pre-details dialog's (the operation
 * source and the operation's id).
 */
class CombinedProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        15 -> OperationSbpPreDetailsViewModelImpl(first.get() as OperationDataSource, second.get() as OperationIdHolder)
        else -> throw IllegalArgumentException("No binding $id")
    }
}
