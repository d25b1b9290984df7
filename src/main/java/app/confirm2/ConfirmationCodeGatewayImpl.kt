package app.confirm2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.torsafen.ioMainObservable
import app.confirmation.events.DispatchTask
import app.utils.ViewUtils
import push.PushCredentials
import sa.h_2

class ConfirmationCodeGatewayImpl(
    private val context: Context
) : ConfirmationCodeGateway {

    /**
     * A fresh subject and receiver are made per call, so each subscriber gets its own
     * registration.
     */
    override fun observeConfirmationCode(): h_2<PushCredentials> {
        val subject = rb.a_2.a<PushCredentials>()

        val receiver = ConfirmationCodeReceiver(subject)
        val localBroadcastManager = w1.a_2.a(context)
        // Listens only for local broadcasts with action "CONFIRMATION_CODE_ACTION".
        localBroadcastManager.b(
            receiver,
            IntentFilter("CONFIRMATION_CODE_ACTION")
        )

        // The receiver is unregistered on both completion and disposal so it does not leak.
        return subject
            .doOnComplete(UnregisterReceiverTask(localBroadcastManager, receiver))
            .doOnDispose(DispatchTask(localBroadcastManager, 2, receiver))
            .ioMainObservable()
            .firstElement()
    }

    private class ConfirmationCodeReceiver(
        private val subject: rb.a_2<PushCredentials>
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Intents without readable push credentials are dropped silently instead of throwing.
            runCatching {
                val credentials = requireNotNull(ViewUtils.getPushCredentials(intent.extras))
                subject.onNext(PushCredentials(credentials.pushId, credentials.code))
            }
        }
    }
}
