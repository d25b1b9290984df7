package analytics;

/*
 * Stand-in for Google Analytics' internal id source (play-services-analytics-impl, served at no version) that the
 * app's measurement client makes and drops; nothing is read from it.
 */
public final class IntEncoding {
}
