package wrappers

import alnefen.EmploymentApi
import app.deposits3.DepositApi
import app.deposits3.DepositRepositoryImpl
import alnefen.EmploymentRepositoryImpl
import auth.data.AuthRepositoryImpl
import statementdata.CreditStatementApi
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build a repository over what
 * [provider] gives: [caseIndex] picks which.
 */
class ProviderWrapperFactory(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's third step: employment data over its API
        6 -> EmploymentRepositoryImpl(provider.get() as EmploymentApi)
        // the credit card request's fourth step: the additional data over its statement API
        7 -> AuthRepositoryImpl(provider.get() as CreditStatementApi)
        // the deposit closing screen: the deposit repository over the deposits API
        26 -> DepositRepositoryImpl(provider.get() as DepositApi)
        else -> throw AssertionError(caseIndex)
    }
}
