/*
 * Declares a single method, code(), that returns an int.
 */
package app.encoding.proto;

public interface CodeProvider {
    int code();
}
