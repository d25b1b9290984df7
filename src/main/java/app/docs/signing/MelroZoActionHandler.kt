/*
 * Reacts to melrozo screen events. An empty-list event starts the activity built by the app root
 * navigator, and every other event, including null, is ignored.
 */
package app.docs.signing

import app.support.fragmentUserComponent
import app.di3.FeatureComponent
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoEvent
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment

internal class MelroZoActionHandler(private val fragment: MainMelroZoFragment) :
    Function1<MainMelroZoEvent?, Unit> {
    override fun invoke(it: MainMelroZoEvent?) {
        when (it) {
            is MainMelroZoEvent.EmptyListEvent -> {
                // The cast assumes the fragment's user component is a FeatureComponent and throws
                // otherwise.
                val navigator = (fragment.fragmentUserComponent() as FeatureComponent).appRootNavigator
                fragment.startActivity(navigator.createIntent(fragment.requireContext()))
            }
            else -> {}
        }
    }
}
