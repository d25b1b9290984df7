/*
 * Reports an RxJava error that no observer could take. The error is normalized, its stack trace is
 * printed, and it is handed to the current thread's uncaught-exception handler.
 */
package app.reactive.errors;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.QueueOverflowException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.functions.BiFunction;

public final class ErrorReporter {
    public static volatile BiFunction<? super Observable, ? super Observer, ? extends Observer> maybeSubscribeHook;

    public static volatile BiFunction<? super Single, ? super SingleObserver, ? extends SingleObserver> singleSubscribeHook;

    public static volatile BiFunction<? super Completable, ? super io.reactivex.rxjava3.core.CompletableObserver, ? extends io.reactivex.rxjava3.core.CompletableObserver> completableSubscribeHook;

    public static void reportError(Throwable error) {
        // A null error becomes a NullPointerException with a fixed message. Errors outside the
        // listed types are wrapped: an IOException, for example, arrives as an
        // UndeliverableException with it as the cause, while an IllegalStateException passes
        // through unchanged.
        if (error == null) {
            error = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof QueueOverflowException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // getUncaughtExceptionHandler() falls back to the thread's group when no handler is set.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
