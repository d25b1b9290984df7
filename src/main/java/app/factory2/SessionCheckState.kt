/*
 * Two session states: a shared Authorized singleton, and Unauthorized, which is built anew each
 * time.
 */
package app.factory2

sealed class SessionCheckState {

    class Unauthorized: SessionCheckState()

    object Authorized: SessionCheckState()
}
