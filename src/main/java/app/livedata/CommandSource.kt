/*
 * Exposes a stream of commands, of a type the implementer picks, as LiveData for observers.
 */
package app.livedata

import androidx.lifecycle.LiveData

interface CommandSource<Command> {
    val commands: LiveData<Command>
}
