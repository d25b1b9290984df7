/*
 * Stateless mapper that wraps a CreateIdResponse's createId in an AccountTokenStatus; a null
 * createId throws NullPointerException.
 */
package app.mimenex

import app.accounts.CreateIdResponse
import io.reactivex.rxjava3.functions.Function
import app.account4.AccountTokenStatus

object StatusMapper : Function<CreateIdResponse, AccountTokenStatus> {
    override fun apply(response: CreateIdResponse) =
            AccountTokenStatus(response.createId!!)
}
