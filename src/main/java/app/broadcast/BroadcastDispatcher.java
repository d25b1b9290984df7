/*
 * Keeps an in-process registry of broadcast receivers, indexed both by receiver object and by
 * intent action, and delivers queued broadcasts on the main thread. Registration and
 * unregistration update both maps while holding the monitor of receiversByReceiver, and that same
 * monitor guards pendingBroadcasts. When the handler gets message 1, it repeatedly snapshots and
 * clears the pending list under that lock, then calls onReceive outside it for each record not
 * marked dead. A single shared instance is created lazily from the application context of the
 * first caller.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastDispatcher {
    /**
     * Guards only the lazy creation of instance, not the registry maps.
     */
    public static final Object lock;
    public static BroadcastDispatcher instance;
    public final Context context;
    /**
     * One record per registerReceiver call, listed under its receiver; this map's monitor also
     * guards receiversByAction and pendingBroadcasts.
     */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receiversByReceiver;
    /**
     * A record whose filter lists three actions appears in three of these lists; a list is removed
     * once it becomes empty.
     */
    public final HashMap<String, ArrayList<ReceiverRecord>> receiversByAction;
    public final ArrayList<PendingBroadcast> pendingBroadcasts;
    public final Handler handler;

    public BroadcastDispatcher(Context context) {
        this.receiversByReceiver = new HashMap<>();
        this.receiversByAction = new HashMap<>();
        this.pendingBroadcasts = new ArrayList<>();
        this.context = context;
        // Bound to the main looper, so onReceive always runs on the main thread, whichever thread
        // queued the broadcast.
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public final void handleMessage(Message message) {
                if (message.what == 1) {
                    BroadcastDispatcher broadcastDispatcher = BroadcastDispatcher.this;
                    // Loops because broadcasts may be queued while earlier ones are being
                    // delivered; it returns only after finding the list empty.
                    while (true) {
                        int size;
                        PendingBroadcast[] pendingBroadcastArr;
                        synchronized (broadcastDispatcher.receiversByReceiver) {
                            size = broadcastDispatcher.pendingBroadcasts.size();
                            if (size <= 0) {
                                return;
                            }
                            // Copying and clearing under the lock lets delivery run without
                            // holding it, so other threads can queue or register while receivers
                            // run.
                            pendingBroadcastArr = new PendingBroadcast[size];
                            broadcastDispatcher.pendingBroadcasts.toArray(pendingBroadcastArr);
                            broadcastDispatcher.pendingBroadcasts.clear();
                        }
                        for (int broadcastIndex = 0; broadcastIndex < size; broadcastIndex++) {
                            PendingBroadcast pendingBroadcast = pendingBroadcastArr[broadcastIndex];
                            int receiverCount = pendingBroadcast.receivers.size();
                            for (int receiverIndex = 0; receiverIndex < receiverCount; receiverIndex++) {
                                ReceiverRecord receiverRecord = pendingBroadcast.receivers.get(receiverIndex);
                                // A receiver unregistered after the snapshot but before its turn
                                // in this loop is skipped here.
                                if (!receiverRecord.dead) {
                                    receiverRecord.receiver.onReceive(broadcastDispatcher.context, pendingBroadcast.intent);
                                }
                            }
                        }
                    }
                } else {
                    // Any what value other than 1 gets the default Handler behaviour.
                    super.handleMessage(message);
                }
            }
        };
    }

    static {
        Object obj = new Object();
        lock = obj;
        instance = null;
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored. Taking the
     * application context keeps the shared instance from holding a short-lived context.
     */
    public static BroadcastDispatcher getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new BroadcastDispatcher(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Each call adds a new record, even for the same receiver and filter, so registering twice
     * leaves two records in each map. A filter with no actions puts the record only in
     * receiversByReceiver.
     */
    public final void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        synchronized (this.receiversByReceiver) {
            ReceiverRecord receiverRecord = new ReceiverRecord(broadcastReceiver, intentFilter);
            ArrayList<ReceiverRecord> arrayList = receiversByReceiver.get(broadcastReceiver);
            if (arrayList == null) {
                arrayList = new ArrayList<>(1);
                receiversByReceiver.put(broadcastReceiver, arrayList);
            }
            arrayList.add(receiverRecord);
            for (int actionIndex = 0; actionIndex < intentFilter.countActions(); actionIndex++) {
                String action = intentFilter.getAction(actionIndex);
                arrayList = receiversByAction.get(action);
                if (arrayList == null) {
                    arrayList = new ArrayList<>(1);
                    receiversByAction.put(action, arrayList);
                }

                arrayList.add(receiverRecord);
            }
        }
    }

    /**
     * An unknown receiver returns at once. For every record and every action, all records in that
     * action's list that have this receiver are marked dead and removed. Example: a receiver
     * registered twice for action A gives [r1, r2] under A; the first outer pass removes both, and
     * the second pass finds nothing left.
     */
    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receiversByReceiver) {
            ArrayList<ReceiverRecord> arrayList = receiversByReceiver.remove(broadcastReceiver);
            if (arrayList == null) {
                return;
            }
            // Walking backwards keeps each remove(index) from shifting entries that have not been
            // visited yet.
            for (int recordIndex = arrayList.size() - 1; recordIndex >= 0; recordIndex--) {
                ReceiverRecord receiverRecord = arrayList.get(recordIndex);
                receiverRecord.dead = true;
                for (int actionIndex = 0; actionIndex < receiverRecord.filter.countActions(); actionIndex++) {
                    String action = receiverRecord.filter.getAction(actionIndex);
                    ArrayList<ReceiverRecord> actionRecords = receiversByAction.get(action);
                    if (actionRecords != null) {
                        for (int actionRecordIndex = actionRecords.size() - 1; actionRecordIndex >= 0; actionRecordIndex--) {
                            ReceiverRecord actionRecord = actionRecords.get(actionRecordIndex);
                            // Compares by reference, so only this exact receiver object matches.
                            if (actionRecord.receiver == broadcastReceiver) {
                                actionRecord.dead = true;
                                actionRecords.remove(actionRecordIndex);
                            }
                        }
                        // Dropping empty lists keeps the map free of actions that no longer have
                        // any receiver.
                        if (actionRecords.size() <= 0) {
                            receiversByAction.remove(action);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs an intent with the records that were picked to receive it when it was queued.
     */
    public static final class PendingBroadcast {
        public final Intent intent;
        public final ArrayList<ReceiverRecord> receivers;

        public PendingBroadcast(Intent intent, ArrayList<ReceiverRecord> arrayList) {
            this.intent = intent;
            this.receivers = arrayList;
        }
    }

    /**
     * One registration of a receiver with its filter; dead is set when the receiver is
     * unregistered, and the delivery loop then skips it.
     */
    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dead;
        public boolean scheduled;

        public ReceiverRecord(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
            this.filter = intentFilter;
            this.receiver = broadcastReceiver;
        }

        @Override
        public final String toString() {
            // Produces, for example, "Receiver{<receiver> filter=<filter> DEAD}", with " DEAD"
            // added only once the record has been unregistered.
            StringBuilder sb = new StringBuilder(128);
            sb.append("Receiver{");
            sb.append(receiver);
            sb.append(" filter=");
            sb.append(filter);
            if (dead) {
                sb.append(" DEAD");
            }

            sb.append("}");
            return sb.toString();
        }
    }
}
