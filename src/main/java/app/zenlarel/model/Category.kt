/*
 * Serializable titled group holding an ordered list of sections.
 */
package app.zenlarel.model

import java.io.Serializable

class Category(
        val title: String,
        val items: List<Section>
) : Serializable
