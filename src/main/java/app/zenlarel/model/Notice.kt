package app.zenlarel.model

import java.io.Serializable

class Notice(
        val title: String,
        val message: String
) : Serializable {
    /**
     * No constructor sets this, so every Notice is visible.
     */
    val visible: Boolean = true

    /** The flag under the name the result screen reads it by (its picture: success or error). */
    val success: Boolean get() = visible
}
