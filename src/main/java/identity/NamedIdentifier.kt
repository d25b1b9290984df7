package identity

/**
 * Holds an id, a display name and an optional label, which may be null.
 */
class NamedIdentifier(val id: String, val name: String, val label: String?)
