package app.drarotia.dto

/**
 * The kind of a legacy form action: Cancel, or any other type, which accepts. [code] is the
 * FormSection type its screens switch on (1 cancel, 2 accept).
 */
enum class LegacyActionKind(val code: Int) {
    CANCEL(1),
    ACCEPT(2)
}
