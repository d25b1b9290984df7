/*
 * Sends a push by its KeyValueEntry id and may supply a handler; PushRequest pairs an id with a
 * code.
 */
package confirmation7

import app.message.KeyValueEntry
import app.factory2.LoadMoreUseCase as PushHandler
import io.reactivex.rxjava3.core.Completable

interface PushConfirmation {
  class PushRequest(val pushId: KeyValueEntry, val code: String)

  fun sendPush(pushId: KeyValueEntry): Completable

  fun createPushHandler(): PushHandler?
}
