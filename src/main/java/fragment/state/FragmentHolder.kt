/*
 * Holds one fragment, and declares a ViewModel exposing only its SavedStateHandle.
 */
package fragment.state

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FragmentHolder(@JvmField val fragment: Fragment) {

    class SavedStateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
}
