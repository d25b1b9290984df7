package app.reactive.errors;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.QueueOverflowException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import kb.f_2;

import sa.b;
import sa.n_2;
import sa.u_2;
import sa.w_2;
import sa.y_2;

import ua.c_2;

/**
 * Global hooks for subscribe calls, plus a last-resort error path for errors that have nowhere to
 * be delivered.
 */
public final class ErrorReporter {
    public static volatile c_2<? super n_2, ? super u_2, ? extends u_2> maybeSubscribeHook;

    public static volatile c_2<? super w_2, ? super y_2, ? extends y_2> singleSubscribeHook;

    public static volatile c_2<? super b, ? super sa.c_2, ? extends sa.c_2> completableSubscribeHook;

    public static void reportError(Throwable error) {
        if (error == null) {
            // A null error is replaced by an exception carrying this message, so the handler
            // always receives an object.
            error = f_2.b("onError called with a null Throwable.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof QueueOverflowException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            // Only unexpected error types get wrapped; the listed kinds pass through unchanged so
            // their type stays visible to the handler.
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // Hands the error to the current thread's handler.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
