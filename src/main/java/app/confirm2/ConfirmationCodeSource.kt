package app.confirm2

import app.message.KeyValueEntry
import push.PushCredentials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * Contract for awaiting one push confirmation code and marking a push, given as a KeyValueEntry,
 * as read.
 */
interface ConfirmationCodeSource {

    fun observeConfirmationCode(): Maybe<PushCredentials>

    fun markPushRead(pushId: KeyValueEntry): Completable
}
