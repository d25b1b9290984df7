/*
 * A single immutable on/off value, read through enabled.
 */
package flag

class Flag(val enabled: Boolean)
