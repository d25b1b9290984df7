package app.mapping

import app.tariff.dto.OperationCreateResult
import io.reactivex.rxjava3.functions.Function
import tariff2.ItemId

/**
 * The new account's opening (data.DataGatewayImpl.fetchData over the accounts API's POST accounts/new):
 * the created operation's id, which the confirmation takes.
 */
object DataItemMapper : Function<OperationCreateResult, ItemId> {
    override fun apply(result: OperationCreateResult): ItemId = ItemId(result.createId)
}
