/*
 * Loads operations as one Message emitted by a Single.
 */
package app.factory2

import app.message.Message
import io.reactivex.rxjava3.core.Single

interface OperationRepository {

    fun loadOperations(): Single<Message>
}
