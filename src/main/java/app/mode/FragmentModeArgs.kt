package app.mode

import java.io.Serializable

/**
 * Serializable so that it can travel inside a bundle.
 */
class FragmentModeArgs(val tag: String?) : Serializable {
    /**
     * Always 1, whatever tag is passed.
     */
    val fragmentMode: Int = 1

    /** The same mode, under the name the inquiries base screen reads it by. */
    val mode: Int
        get() = fragmentMode
}
