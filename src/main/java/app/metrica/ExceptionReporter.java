/*
 * Reporting contract for a message paired with the Throwable it describes.
 */
package app.metrica;

public interface ExceptionReporter {
    void reportException(String message, Throwable throwable);
}
