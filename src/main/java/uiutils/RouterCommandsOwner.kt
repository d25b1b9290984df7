package uiutils

import androidx.lifecycle.LiveData

/**
 * A view model that buffers navigation commands for its screen's router; the screen observes
 * [routerCommandsBuffer] with the fragment as owner, so commands given while the view is gone
 * arrive once it is back.
 */
interface RouterCommandsOwner {
    val routerCommandsBuffer: LiveData<*>
}
