package confirmation7

import app.message.KeyValueEntry
import cb.PushHandler
import sa.Completable

interface PushConfirmation {
  class PushRequest(val pushId: KeyValueEntry, val code: String)

  fun sendPush(pushId: KeyValueEntry): Completable

  /**
   * Nullable, so an implementation may provide no handler.
   */
  fun createPushHandler(): PushHandler?
}
