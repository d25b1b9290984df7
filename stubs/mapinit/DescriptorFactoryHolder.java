package mapinit;

import delegates.BitmapDescriptorFactoryDelegate;

/*
 * Stand-in for Google Maps' holder of the bitmap descriptor factory (filled by the library's initializer, which
 * can't be had): the factory hands on to the served BitmapDescriptorFactory, which checks that the maps library
 * was initialized itself.
 */
public final class DescriptorFactoryHolder {

    public static BitmapDescriptorFactoryDelegate factoryDelegate = new BitmapDescriptorFactoryDelegate();

    private DescriptorFactoryHolder() {
    }
}
