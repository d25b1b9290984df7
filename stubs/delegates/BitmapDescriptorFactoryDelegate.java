package delegates;

import android.os.RemoteException;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import dynamic.ObjectWrapper;

/*
 * Stand-in for Google Maps' bitmap descriptor factory delegate (the library's remote interface, which can't be
 * had), with the member the app's map callback calls: it hands on to the served BitmapDescriptorFactory and wraps
 * the descriptor it gives.
 */
public final class BitmapDescriptorFactoryDelegate {

    public ObjectWrapper fromResource(int resourceId) throws RemoteException {
        return new ObjectWrapper(BitmapDescriptorFactory.fromResource(resourceId));
    }
}
