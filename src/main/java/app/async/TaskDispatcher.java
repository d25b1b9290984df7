/*
 * Takes a KeyboardUtilsKt to register, and an executor with a ResultListener to execute.
 */
package app.async;

import java.util.concurrent.Executor;

import app.keyboard.KeyboardUtilsKt;

public interface TaskDispatcher {

    void register(KeyboardUtilsKt keyboardUtils);

    void execute(Executor executor, ResultListener listener);
}
