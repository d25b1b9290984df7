/*
 * Rx Action that, when run, unregisters one confirmation-code receiver from a local broadcast
 * manager. Both are captured at construction, so the task can be handed to an Rx completion or
 * disposal hook and do the unregistration later.
 */
package app.confirmation.events;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.internal.Intrinsics;
import app.confirm2.ConfirmationCodeGatewayImpl.ConfirmationCodeReceiver;
import io.reactivex.rxjava3.functions.Action;

public final class ConfirmationReceiverTask implements Action {
    public final LocalBroadcastManager broadcastManager;
    public final ConfirmationCodeReceiver receiver;

    public ConfirmationReceiverTask(LocalBroadcastManager broadcastManager, ConfirmationCodeReceiver receiver) {
        this.broadcastManager = broadcastManager;
        this.receiver = receiver;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        LocalBroadcastManager localBroadcastManager = this.broadcastManager;
        // The Kotlin null checks throw before anything is unregistered if either captured
        // reference is null.
        Intrinsics.checkNotNullParameter(localBroadcastManager, "$localBroadcastManager");
        ConfirmationCodeReceiver confirmationCodeReceiver = this.receiver;
        Intrinsics.checkNotNullParameter(confirmationCodeReceiver, "$confirmationCodeReceiver");
        localBroadcastManager.unregisterReceiver(confirmationCodeReceiver);
    }
}
