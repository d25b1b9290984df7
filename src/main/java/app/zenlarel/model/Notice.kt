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
}
