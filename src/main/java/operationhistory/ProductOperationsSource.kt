package operationhistory

import app.component.FeatureComponent
import app.deposits2.DepositsApi
import app.operation.dto.OperationHistoryDto
import app.savingaccounts.SavingAccountApi
import io.reactivex.rxjava3.core.Single
import operations2.CardOperationListApi

/**
 * The client's products whose operations the operations tab lists, each as a [ProductHistory] over
 * its own history endpoint: the cards' (CardOperationListApi), the deposits' (DepositsApi) and the
 * saving accounts' (SavingAccountApi), from the user component's product lists and API factory.
 * Each fetch passes on the search text (the endpoints' model.filter; none: no filter). No endpoint
 * of the tree pages all products' operations together; OperationHistoryRepositoryImpl merges these.
 */
class ProductOperationsSource(private val component: FeatureComponent) {

    /** One product's history: [page] fetches [count] operations from [fromIndex], newest first. */
    fun interface ProductHistory {
        fun page(fromIndex: Int, count: Int): Single<OperationHistoryDto>
    }

    /** The products' histories searched for [filter], in the order cards, deposits, saving accounts. */
    fun products(filter: String?): Single<List<ProductHistory>> {
        val services = component.getServiceFactory()
        val cardApi = services.create(CardOperationListApi::class.java)
        val depositsApi = services.create(DepositsApi::class.java)
        val savingAccountApi = services.create(SavingAccountApi::class.java)

        val cards = component.getConfirmViewModel().getEvents().map { list ->
            list.map { card -> ProductHistory { from, count -> cardApi.getCardOperations(card.id, from, count, filter) } }
        }
        val deposits = component.getDetailsViewModel().getEvents().map { list ->
            list.map { deposit -> ProductHistory { from, count -> depositsApi.getDepositOperations(deposit.id, from, count, filter) } }
        }
        val savingAccounts = component.getProductListViewModel().getEvents().map { list ->
            list.map { account -> ProductHistory { from, count -> savingAccountApi.getOperations(account.id, from, count, filter) } }
        }
        return Single.zip(cards, deposits, savingAccounts) { c, d, s -> c + d + s }
    }
}
