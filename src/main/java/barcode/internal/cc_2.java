package barcode.internal;

/**
 * Five values held together (R8's name for a project holder): the credit card request's fourth
 * step sends its education, marital status, express contact and the request's token in one.
 */
public class cc_2<A, B, C, D, E> {
    public final A a;
    public final B b;
    public final C c;
    public final D d;
    public final E e;

    public cc_2(A a, B b, C c, D d, E e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
