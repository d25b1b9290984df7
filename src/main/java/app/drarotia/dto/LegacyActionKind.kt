package app.drarotia.dto

/**
 * The kind of a legacy form action: Cancel, or any other type, which accepts.
 */
enum class LegacyActionKind {
    CANCEL,
    ACCEPT
}
