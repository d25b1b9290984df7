package app.confirmation.events;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskRunnable;

/**
 * Unregisters a confirmation receiver from the local broadcast manager when run, ending its
 * delivery of broadcasts.
 */
public final class ConfirmationReceiverTask implements TaskRunnable {
    public final LocalBroadcastManager broadcastManager;
    public final ConfirmationReceiver receiver;

    public ConfirmationReceiverTask(LocalBroadcastManager broadcastManager, ConfirmationReceiver receiver) {
        this.broadcastManager = broadcastManager;
        this.receiver = receiver;
    }

    @Override // tasks.TaskRunnable
    public final void run() {
        LocalBroadcastManager localBroadcastManager = this.broadcastManager;
        // Kotlin null checks; a null manager or receiver fails here with the captured variable's
        // name.
        Intrinsics.checkNotNullParameter(localBroadcastManager, "$localBroadcastManager");
        ConfirmationReceiver confirmationCodeReceiver = this.receiver;
        Intrinsics.checkNotNullParameter(confirmationCodeReceiver, "$confirmationCodeReceiver");
        localBroadcastManager.unregisterReceiver(confirmationCodeReceiver);
    }
}
