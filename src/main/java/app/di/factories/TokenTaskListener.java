/*
 * Turns the outcome of a Google Play services Task into an RxJava Single signal. onComplete checks
 * whether the task succeeded and whether the returned token is usable, while onFailure forwards
 * the exception unchanged.
 */
package app.di.factories;

import io.reactivex.rxjava3.core.SingleEmitter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.text.StringsKt;

/**
 * This listener hands a task's token result to an emitter, which the constructor requires to be a
 * SingleEmitter. Each callback sends exactly one success or one error.
 */
public final class TokenTaskListener implements OnCompleteListener, OnFailureListener { public final SingleEmitter emitter;

    public TokenTaskListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        SingleEmitter emitter = this.emitter;
        // A failed task that reports no exception still produces an error, with the message
        // Unknown, so this path always signals the emitter.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception == null) {
                exception = new Exception("Unknown");
            }
            ((SingleEmitter) emitter).onError(exception);
            return;
        }
        Object result = task.getResult();
        String token = (String) result;
        // Null, empty and whitespace-only strings count as empty. For example, "  " gives the
        // error Empty token, while "abc" is emitted as the success value.
        boolean empty = true;
        if (token != null) {
            if (!StringsKt.isBlank(token)) {
                empty = false;
            }
        }
        if (empty) {
            ((SingleEmitter) emitter).onError(new Exception("Empty token"));
        } else {
            ((SingleEmitter) emitter).onSuccess(result);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        SingleEmitter emitter = this.emitter;
        ((SingleEmitter) emitter).onError(e);
    }
}
