/*
 * Serializable factory that builds a fragment's entry container state.
 */
package app.entry

import androidx.fragment.app.Fragment
import java.io.Serializable

fun interface ContainerFactory : Serializable {
    fun createContainer(fragment: Fragment): EntryContainerState
}
