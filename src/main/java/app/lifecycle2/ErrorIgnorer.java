/*
 * RxJava error consumer that casts its argument to Throwable and then discards it.
 */
package app.lifecycle2;

public final class ErrorIgnorer implements io.reactivex.rxjava3.functions.Consumer {
    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
    }
}
