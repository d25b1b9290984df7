package session

import common.LoaderMode
import app.feature.dto.TransferCodeDto
import confirmationapi.ConfirmationApi
import loading.Loader
import barcode.internal.TransferCode

class AuthenticatorImpl(
    private val api: ConfirmationApi
) : Authenticator {

    /**
     * Sends the code and its id as a DTO for the given transaction and wraps the pending call in a
     * Loader with LoaderMode.
     */
    override fun authenticate(transactionId: Long, code: TransferCode): Loader<Any> =
        Loader(
            api.confirmRegistration(transactionId,
                TransferCodeDto(code.code, code.codeId)
            ),
            LoaderMode
        )
}
