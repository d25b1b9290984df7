package app.quotes

/**
 * Which way a currency rate moved, as the rates service names it; UNKNOWN stands for a missing or
 * unrecognised value.
 */
enum class Trend {
    UP,
    DOWN,
    NEUTRAL,
    UNKNOWN
}
