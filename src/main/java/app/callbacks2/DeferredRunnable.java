/*
 * Runnable whose mode picks one of two deferred actions on its stored target, executor and
 * argument. Mode 0 adds a callback to a Command's capture callbacks together with the executor it
 * should use; every other mode runs a Callable and attaches a continuation to the Task it returns.
 */
package app.callbacks2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

public final class DeferredRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final Executor executor;
    public final Object argument;

    public DeferredRunnable(Object target, Executor executor, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.executor = executor;
        this.argument = argument;
    }

    // Mode 0 registers a capture callback with its executor; any other mode runs the callable and chains its task.
    @Override
    public void run() {
        int mode0 = mode;
        var executor0 = executor;
        var argument0 = argument;
        Object target0 = target;
        switch(mode0){
            case 0:
                var command = (Command) target0;
                var finisher = (x.e_2) argument0;
                var dialog = command.captureCallbacks;
                // The callback goes into two collections, the list and the executor map keyed by
                // the same object, so both are updated together.
                dialog.callbacks.add(finisher);
                dialog.executors.put(finisher, executor0);
                break;

            default:
                var callable = (Callable)target0;
                var completer = (com.google.android.gms.tasks.TaskCompletionSource) argument0;
                // The Task's continuation is a MultiCallback of type 7 holding the completer; an
                // exception from call() or from chaining, including a ClassCastException when the
                // result is no Task, is passed to completer.a instead.
                try {
                    ((Task) callable.call()).e(executor0, new MultiCallback(7, completer));
                } catch (Exception e) {
                    completer.a(e);
                }
                break;
        }
    }
}
