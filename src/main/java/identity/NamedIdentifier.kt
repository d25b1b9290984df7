package identity

/**
 * Holds an id, a display name and an optional label, which may be null.
 */
class NamedIdentifier(val id: String, val name: String, val label: String?) {
    /** The id and name under the names the inquiries catalogue reads them by. */
    val identifier: String
        get() = id

    val displayName: String
        get() = name
}
