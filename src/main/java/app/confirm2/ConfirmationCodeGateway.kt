/*
 * Contract for a single-shot stream of push confirmation credentials.
 */
package app.confirm2

import push.PushCredentials
import io.reactivex.rxjava3.core.Maybe

interface ConfirmationCodeGateway {

    fun observeConfirmationCode(): Maybe<PushCredentials>
}
