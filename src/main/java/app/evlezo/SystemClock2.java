/*
 * Supplies the current wall-clock time in whole seconds, with milliseconds truncated.
 */
package app.evlezo;

public final class SystemClock2 implements AgreementActionState {
    @Override
    public long currentSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
