package app.zenlarel.model

import java.io.Serializable

/**
 * Serializable model pairing a title with its list of categories.
 */
class ZenlaRelGroup(
        val items: List<Category>,
        id: String,
        val title: String
) : Serializable
