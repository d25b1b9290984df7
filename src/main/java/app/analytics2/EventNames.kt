package app.analytics2

/*
 * The analytics event names that R8 had outlined from two unboxed enums (the report's type and the
 * API error's kind); their names are not known, so these follow how ErrorReporter
 * sends them (a guess): 1 a screen shown, 2 an event on a screen, 3 an API error; the error kinds 1
 * ignorable, 2 an error, 3 a server fault.
 */

/** The name a report of [type] goes out under. */
internal fun eventName(type: Int): String = when (type) {
    1 -> "ScreenView"
    2 -> "ScreenEvent"
    3 -> "ApiError"
    else -> throw IllegalArgumentException("event type $type")
}

/** The name an API error of [kind] is filed under. */
internal fun errorKindName(kind: Int): String = when (kind) {
    1 -> "IgnorableError"
    2 -> "Error"
    3 -> "ServerFault"
    else -> throw IllegalArgumentException("error kind $kind")
}
