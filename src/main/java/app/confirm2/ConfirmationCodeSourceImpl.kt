package app.confirm2

import app.torsafen.IoMainFlowableMapper
import app.torsafen.ioMainCompletable
import app.factory2.LoadMoreUseCase
import app.message.KeyValueEntry
import cb.m_2
import push.PushCredentials
import sa.b
import sa.h_2
import sa.j_2

class ConfirmationCodeSourceImpl(
    private val broadcastGateway: ConfirmationCodeGateway,
    private val notifyMessageReadInteractor: LoadMoreUseCase
) : ConfirmationCodeSource {

    override fun observeConfirmationCode(): h_2<PushCredentials> {
        val maybe = broadcastGateway.observeConfirmationCode()
        // The cast assumes the mapper returns a j_2 for this input.
        val source = IoMainFlowableMapper.invoke(maybe) as j_2<PushCredentials>
        // Wraps the transformed source unless it already is a Maybe.
        return if (source is h_2<*>) source as h_2<PushCredentials> else m_2(source)
    }

    /**
     * Runs the read notification on the io/main schedulers; failures reach the subscriber.
     */
    override fun markPushRead(pushId: KeyValueEntry): b {
        return notifyMessageReadInteractor.execute(pushId).ioMainCompletable()
    }
}
