/*
 * Authenticates by sending the transfer code and its id to the registration confirm endpoint. It
 * then maps the returned PaymentIdDto through LoaderMode with RxJava's SingleMap operator, which
 * fits the Single<Any> return type.
 */
package session

import common.LoaderMode
import app.feature.dto.TransferCodeDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import registration2.RegistrationApi
import barcode.internal.TransferCode

class AuthenticatorImpl(
    private val api: RegistrationApi
) : Authenticator {

    override fun authenticate(transactionId: Long, code: TransferCode): Single<Any> =
        SingleMap(
            api.confirmRegistration(transactionId,
                TransferCodeDto(code.code, code.codeId)
            ),
            LoaderMode
        )
}
