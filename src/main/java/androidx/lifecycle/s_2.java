package androidx.lifecycle;

/**
 * The app's R8-merged holder of one value (its name and package are R8's): the SBP confirm dialog's
 * profit code (VelroTraFragment, read back by app.velrotra.VelroTraProvider as {@link #a}), the
 * card PIN screen's error message.
 */
public final class s_2 {
    public final Object a;

    public s_2(Object a) {
        this.a = a;
    }
}
