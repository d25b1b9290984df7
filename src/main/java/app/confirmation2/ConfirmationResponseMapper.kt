/*
 * Maps a confirmation response to app.confirm.ConfirmResponse, failing on an explicit rejection
 * and turning each rights string into a ClientType.
 */
package app.confirmation2

import app.factory2.ItemList
import app.message.ClientType
import io.reactivex.rxjava3.functions.Function

object ConfirmationResponseMapper : Function<ConfirmationService.ConfirmResponse, app.confirm.ConfirmResponse> {

    private const val PERSONAL_CLIENT = "personal"

    override fun apply(resp: ConfirmationService.ConfirmResponse): app.confirm.ConfirmResponse {
        // Only an explicit false fails; a missing isSuccess (null) counts as success. Thrown
        // inside SingleMap, the exception reaches subscribers as onError.
        if (resp.success == false) {
            throw ConfirmationException(resp)
        }
        val rights = resp.userRights
        // Order and duplicates are kept, so ["personal", "x"] gives [Personal, Unknown]. Null
        // rights give an empty list.
        val clientTypes = if (rights != null) {
            ArrayList<ClientType>(rights.size).apply {
                rights.forEach { add(resolveClientType(it)) }
            }
        } else {
            emptyList<ClientType>()
        }
        return app.confirm.ConfirmResponse(ItemList(clientTypes))
    }

    fun resolveClientType(userRights: String): ClientType {
        // The match is exact and case-sensitive, so "Personal" maps to Unknown.
        return if (userRights == PERSONAL_CLIENT) {
            ClientType.Personal
        } else {
            ClientType.Unknown
        }
    }

}
