package c4

/**
 * Notice of technical works that the server sends with the login, kept with the user's session.
 */
class DisplayState(
    val title: String,
    val description: String,
)
