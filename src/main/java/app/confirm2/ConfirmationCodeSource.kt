package app.confirm2

import app.message.KeyValueEntry
import push.PushCredentials
import sa.b
import sa.h_2

/**
 * Source of confirmation codes plus marking their push message read.
 */
interface ConfirmationCodeSource {

    fun observeConfirmationCode(): h_2<PushCredentials>

    fun markPushRead(pushId: KeyValueEntry): b
}
