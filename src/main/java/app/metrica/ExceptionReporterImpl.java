/*
 * Passes a message and Throwable to the library's ExceptionProcessor, built per instance from the
 * context and a crash-directory provider.
 */
package app.metrica;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class ExceptionReporterImpl implements ExceptionReporter {
    public final ExceptionProcessor processor;

    /**
     * Construction may throw, while reportException swallows every Throwable.
     */
    public ExceptionReporterImpl(Context context) throws Throwable {
        this.processor =
                new ExceptionProcessor(context, new CrashesDirectoryProviderImpl());
    }

    @Override
    public final void reportException(String message, Throwable error) {
        try {
            processor.onException(message, error);
        } catch (Throwable ignored) {
        }
    }
}
