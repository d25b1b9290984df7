package analytics;

/**
 * Interface to receive logging messages.
 */
@Deprecated
public interface LogSink {
    @Deprecated
    int getLogLevel();

    @Deprecated
    void error(final String message);
}
