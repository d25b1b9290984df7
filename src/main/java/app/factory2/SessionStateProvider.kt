package app.factory2

/**
 * Provides the state of the current session
 */
interface SessionStateProvider {

    /**
     * Checks the state of the current session
     */
    fun getSessionState(userId: String): SessionCheckState
}
