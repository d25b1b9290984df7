package app.evlezo;

/**
 * A clock read in whole seconds since the epoch; SystemClock2 is the implementation.
 */
public interface AgreementActionState {
    long currentSeconds();
}
