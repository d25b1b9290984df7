/*
 * Adapts the broadcast gateway's Maybe to the ConfirmationCodeSource contract. Marking a push as
 * read is delegated to the LoadMoreUseCase.
 */
package app.confirm2

import app.torsafen.ioMainObservable
import app.torsafen.ioMainCompletable
import app.factory2.LoadMoreUseCase
import app.message.KeyValueEntry
import io.reactivex.rxjava3.internal.operators.maybe.MaybeUnsafeCreate
import push.PushCredentials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource

class ConfirmationCodeSourceImpl(
    private val broadcastGateway: ConfirmationCodeGateway,
    private val notifyMessageReadInteractor: LoadMoreUseCase
) : ConfirmationCodeSource {

    override fun observeConfirmationCode(): Maybe<PushCredentials> {
        val maybe = broadcastGateway.observeConfirmationCode()
        // The cast assumes the mapper returns a MaybeSource for this input.
        val source = maybe.ioMainObservable() as MaybeSource<PushCredentials>
        // Wraps the transformed source unless it already is a Maybe.
        return if (source is Maybe<*>) source as Maybe<PushCredentials> else MaybeUnsafeCreate(source)
    }

    override fun markPushRead(pushId: KeyValueEntry): Completable {
        // ignoreElement drops fetchMore's value, so the Completable only reports whether the call
        // succeeded or failed.
        return notifyMessageReadInteractor.fetchMore(pushId).ignoreElement().ioMainCompletable()
    }
}
