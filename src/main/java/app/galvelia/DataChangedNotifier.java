/*
 * Calls onDataChanged on each listener passed to notifyListener, which must be a
 * DataChangedListener or the cast throws ClassCastException; onComplete does nothing.
 */
package app.galvelia;

import gmsapi.ListenerList;

import tapandpayapi.GalveLiaApi.DataChangedListener;

public final class DataChangedNotifier implements ListenerList.Notifier {

    @Override
    public final void notifyListener(Object listener) {
        ((DataChangedListener)listener).onDataChanged();
    }

    @Override
    public final void onComplete() {
    }
}
