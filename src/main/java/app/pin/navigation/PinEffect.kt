package app.pin.navigation

/**
 * Closed set of navigation effects the PIN screen emits; the handler's when must cover every
 * subclass.
 */
sealed class PinEffect
