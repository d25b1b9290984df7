package providers

import app.creditrequest2.RequestDataHolder
import javax.inject.Provider
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4ExpensesViewModelImpl

/**
 * A hand-numbered view model switch over one provider, as the expenses step builds its view model:
 * kind 20 is that view model over the request data (no switch of the tree has it; its other kinds
 * are in no file).
 */
class IntEncoding(private val provider: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        20 -> CreditRequestStep4ExpensesViewModelImpl(provider.get() as RequestDataHolder)
        else -> throw AssertionError(kind)
    }
}
