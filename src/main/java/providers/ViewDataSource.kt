package providers

import app.cashback.availability.ErrorMapper
import app.recovery2.PassportRecoveryViewModelImpl
import di.singleton.factory.RecoveryRepositoryImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that build a view model from two links of the chain:
 * [kind] picks which (only the kinds the screens build).
 */
class ViewDataSource(
    val first: Provider<*>,
    val second: Provider<*>,
    val kind: Int,
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // the access recovery by passport: its view model over the recovery repository and the
        // sign-in's error mapper
        3 -> PassportRecoveryViewModelImpl(first.get() as RecoveryRepositoryImpl, second.get() as ErrorMapper)
        else -> throw AssertionError(kind)
    }
}
