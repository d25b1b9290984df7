/*
 * Turns local broadcasts with the action CONFIRMATION_CODE_ACTION into a Maybe of push
 * credentials. Each call registers a fresh receiver that pushes into its own BehaviorSubject, and
 * the returned Maybe keeps only the first credentials received.
 */
package app.confirm2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.torsafen.ioMainObservable
import app.confirmation.events.DispatchTask
import app.utils.ViewUtils
import push.PushCredentials
import io.reactivex.rxjava3.core.Maybe

class ConfirmationCodeGatewayImpl(
    private val context: Context
) : ConfirmationCodeGateway {

    override fun observeConfirmationCode(): Maybe<PushCredentials> {
        val subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<PushCredentials>()

        val receiver = ConfirmationCodeReceiver(subject)
        val localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
        localBroadcastManager.registerReceiver(
            receiver,
            IntentFilter("CONFIRMATION_CODE_ACTION")
        )

        // On completion and on disposal, a task is run with the broadcast manager and this
        // receiver. firstElement ends the stream after one value.
        return subject
            .doOnComplete(UnregisterReceiverTask(localBroadcastManager, receiver))
            .doOnDispose(DispatchTask(localBroadcastManager, 2, receiver))
            .ioMainObservable()
            .firstElement()
    }

    class ConfirmationCodeReceiver(
        private val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<PushCredentials>
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // If the extras hold no credentials, requireNotNull throws. runCatching then drops
            // that broadcast, and the subject gets nothing.
            runCatching {
                val credentials = requireNotNull(ViewUtils.getPushCredentials<PushCredentials>(intent.extras))
                subject.onNext(PushCredentials(credentials.pushId, credentials.code))
            }
        }
    }
}
