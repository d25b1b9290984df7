/*
 * Holds a message's image resource id, text, integer code and button label.
 */
package app.screens

class MessageData(
    val imageResource: Int,
    val text: String,
    val code: Int,
    val buttonText: String
)
