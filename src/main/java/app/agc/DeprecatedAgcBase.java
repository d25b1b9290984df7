/*
 * Deprecated abstract base class with no members of its own.
 */
package app.agc;

@Deprecated
public abstract class DeprecatedAgcBase {

}
