/*
 * Receives the data-changed signal from the service and passes it on to the registered
 * DataChangedListener objects. The listeners are not called on the incoming thread. Instead,
 * onDataChanged posts a ListenerNotify task onto the listener list's executor, and that task uses
 * the shared DataChangedNotifier.
 */
package app.galvelia;

import com.google.android.gms.common.api.Status;

import gmsapi.ListenerHolder;
import gmsapi.ListenerList;
import gmsapi.ListenerNotify;

import tapandpayapi.GalveLiaApi.DataChangedListener;

public final class DataChangedDispatchTask extends BaseGalveLiaCallbacks {

    public final ListenerHolder<Status> callback;
    public final ListenerList<DataChangedListener> dispatcher;
    /**
     * The notifier keeps no state, so one static instance serves every dispatch.
     */
    public static final DataChangedNotifier listener = new DataChangedNotifier();

    public DataChangedDispatchTask(ListenerList dispatcher) {
        this.callback = null;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onDataChanged() {
        ListenerList<DataChangedListener> dispatcher = this.dispatcher;

        DataChangedNotifier listener = DataChangedDispatchTask.listener;

        ListenerNotify notifyTask = new ListenerNotify(dispatcher,0, listener);

        // The task runs on the list's executor, so onDataChanged returns without waiting for any
        // listener to finish.
        dispatcher.executor.execute(notifyTask);
    }

    @Override
    public final void onStatusResult(Status status) {
        ListenerHolder<Status> holder = this.callback;
        if (holder != null) {
            com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder callback = (com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder)holder;
            callback.c(status);
        }
    }
}
