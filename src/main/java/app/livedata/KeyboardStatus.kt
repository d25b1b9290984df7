/*
 * The two states of the on-screen keyboard that KeyboardStatusLiveData publishes.
 */
package app.livedata

enum class KeyboardStatus {
        OPEN, CLOSED
    }
