/*
 * Captures a LocalBroadcastManager and a confirmation-code receiver, so that running this RxJava
 * Action later unregisters that receiver from that manager. Nothing happens until run is called.
 */
package app.confirm2;

import io.reactivex.rxjava3.functions.Action;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.confirm2.ConfirmationCodeGatewayImpl.ConfirmationCodeReceiver;

public final class UnregisterReceiverTask implements Action {
  public final LocalBroadcastManager broadcastManager;
  public final ConfirmationCodeReceiver receiver;

  public UnregisterReceiverTask(LocalBroadcastManager broadcastManager,
      ConfirmationCodeReceiver receiver) {
    this.broadcastManager = broadcastManager;
    this.receiver = receiver;
  }

  @Override public final void run() {
    broadcastManager.unregisterReceiver(receiver);
  }
}
