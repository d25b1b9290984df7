/*
 * Dagger factory that creates a new HmsAvailabilityChecker on each get call; Holder keeps one
 * shared factory instance.
 */
package app.factory2;

public final class ObjectProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new HmsAvailabilityChecker();
    }


    public static final class Holder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
