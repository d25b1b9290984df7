/*
 * Decides whether an error means failed authentication. A ServiceError with error code 6 or an
 * HTTP 401 response counts, and a CompositeException counts when any exception it wraps does,
 * checked recursively and stopping at the first match. Any other throwable, null included, gives
 * false.
 */
package app.di.factories;

import app.message.ServiceError;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Iterator;

import retrofit2.HttpException;

public final class AuthErrors {
    public static boolean isAuthFailure(Throwable throwable) {
        if (throwable instanceof CompositeException) {
            Iterator iterator = ((CompositeException) throwable).getExceptions().iterator();
            while (iterator.hasNext()) {
                if (isAuthFailure((Throwable) iterator.next())) {
                    return true;
                }
            }
            return false;
        }
        if (throwable instanceof ServiceError) {
            return ((ServiceError) throwable).getErrorCode() == 6;
        }
        if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code() == 401;
        }
        return false;
    }
}
