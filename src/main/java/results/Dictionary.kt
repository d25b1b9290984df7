/*
 * A Serializable named dictionary whose entries keep their insertion order because they are held
 * in a LinkedHashMap.
 */
package results

import java.io.Serializable

class Dictionary(
        val entries: LinkedHashMap<String, String>,
        val name: String
) : Serializable
