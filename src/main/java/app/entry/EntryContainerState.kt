/*
 * Entry state that pairs a key with the listener that receives results.
 */
package app.entry


interface EntryContainerState {

    val key: EntryKey

    val navigator: EntryListener
}
