package dynamic;

/*
 * Stand-in for Play services' object wrapper as Google Maps' inlined descriptor factory returns it: it carries the
 * wrapped object (here the served library's BitmapDescriptor) to whoever unwraps it.
 */
public final class ObjectWrapper {

    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public Object unwrap() {
        return wrapped;
    }
}
