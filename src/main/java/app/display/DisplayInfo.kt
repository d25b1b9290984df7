/*
 * Read-only set of texts and an icon URL for a screen.
 */
package app.display

interface DisplayInfo {

    val subtitle: String
    val description: String
    val buttonText: String
    val hint: String
    val footer: String
    val title: String
    val iconUrl: String

}
