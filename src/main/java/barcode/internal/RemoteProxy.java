/*
 * Client-side binder proxy. obtainParcel starts a request stamped with the interface descriptor,
 * and the two transact helpers send it and handle parcel recycling.
 */
package barcode.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainParcel() {
        final Parcel obtain = Parcel.obtain();
        // The token lets the receiving stub check that the call targets the expected interface.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The request parcel is recycled in every case; the returned reply belongs to the caller, who
     * must recycle it.
     */
    public final Parcel transactAndRead(final int n, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (final RuntimeException ex) {
            obtain.recycle();
            throw ex;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactOneway(final int n, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            // Both parcels are recycled here, so the caller gets no reply data back.
            obtain.recycle();
        }
    }
}
