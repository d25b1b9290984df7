/*
 * Wraps the entry's key value, which may be null.
 */
package app.entry

class EntryKey(val value: String?)
