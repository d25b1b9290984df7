package viewmodeldi

import app.confirm3.ConfirmationFlow
import app.savingaccount.SavingAccountFlowFactory
import drarenex.CreatingResultRouter
import interactor.ConditionDetailsInteractorImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build an interactor from three
 * providers: [caseIndex] picks which.
 */
class ViewModelDepsFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (caseIndex) {
        // the accumulation account's condition details: the savings account flows, the
        // confirmation flow and the creating result router (drarenex.RouterFactory)
        2 -> ConditionDetailsInteractorImpl(
            first.get() as SavingAccountFlowFactory,
            second.get() as ConfirmationFlow,
            third.get() as (Int) -> CreatingResultRouter
        )
        else -> throw AssertionError(caseIndex)
    }
}
