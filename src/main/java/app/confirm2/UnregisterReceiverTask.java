package app.confirm2;

import actions.TaskRunnable;
import broadcast.LocalBroadcastManager;

/**
 * Task that detaches the confirmation code receiver from the local broadcast manager when run.
 */
public final class UnregisterReceiverTask implements TaskRunnable {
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
