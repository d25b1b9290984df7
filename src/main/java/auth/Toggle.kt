/*
 * Immutable holder for a single enabled flag.
 */
package auth

class Toggle(val enabled: Boolean)
