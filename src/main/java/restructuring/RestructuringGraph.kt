package restructuring

import app.credit.RestructuringApi
import app.credit.RestructuringRepository
import app.credit.RestructuringRepositoryImpl
import app.credit2.CreditListService
import app.credit2.CreditListServiceImpl
import app.creditdetails.args.RestructuringFragmentArgs
import javax.inject.Provider

/**
 * The credit restructuring request's repository over its API. The index is the one its caller
 * passes (unused).
 */
class RestructuringRepositoryProvider(
    private val api: Provider<*>,
    private val index: Int
) : Provider<RestructuringRepositoryImpl> {
    override fun get(): RestructuringRepositoryImpl = RestructuringRepositoryImpl(api.get() as RestructuringApi)
}

/**
 * The service the restructuring screen's view model sends the request through, over the
 * repository.
 */
class CreditListServiceProvider(
    private val repository: Provider<*>,
    private val index: Int
) : Provider<CreditListServiceImpl> {
    override fun get(): CreditListServiceImpl = CreditListServiceImpl(repository.get() as RestructuringRepository)
}

/**
 * Binds the service implementation to the interface the view model takes (the screen's module
 * holds no state of its own for it).
 */
class CreditListServiceBinding(
    private val module: RestructuringFragmentArgs,
    private val service: Provider<*>,
    private val index: Int
) : Provider<CreditListService> {
    override fun get(): CreditListService = service.get() as CreditListService
}
