package app.confirm2

import push.PushCredentials
import sa.h_2

/**
 * Emits at most one push confirmation code.
 */
interface ConfirmationCodeGateway {

    fun observeConfirmationCode(): h_2<PushCredentials>
}
