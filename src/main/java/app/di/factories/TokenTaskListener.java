package app.di.factories;

import emitters.ValueEmitter;

import sources.TokenSource;

import tasks.Task;
import tasks.TaskCompleteListener;
import tasks.TaskFailureListener;

import text.StringReplaceKt;

/**
 * This listener hands a task's token result to an emitter, which the constructor requires to be a
 * TokenSource.Emitter. Each callback sends exactly one success or one error.
 */
public final class TokenTaskListener implements TaskCompleteListener, TaskFailureListener { public final ValueEmitter emitter;

    public TokenTaskListener(TokenSource.Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onTaskComplete(Task task) {
        ValueEmitter emitter = this.emitter;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task may carry no exception, so a generic one is made to make sure the
            // emitter still gets an error.
            if (exception == null) {
                exception = new Exception("Unknown");
            }
            ((TokenSource.Emitter) emitter).onError(exception);
            return;
        }
        Object result = task.getResult();
        String token = (String) result;
        boolean empty = true;
        if (token != null) {
            if (!StringReplaceKt.isBlank(token)) {
                empty = false;
            }
        }
        // A null token or one with only whitespace counts as a failure, so subscribers only ever
        // get a non-blank token.
        if (empty) {
            ((TokenSource.Emitter) emitter).onError(new Exception("Empty token"));
        } else {
            ((TokenSource.Emitter) emitter).onSuccess(result);
        }
    }

    @Override
    public final void onTaskFailure(Exception e) {
        ValueEmitter emitter = this.emitter;
        ((TokenSource.Emitter) emitter).onError(e);
    }
}
