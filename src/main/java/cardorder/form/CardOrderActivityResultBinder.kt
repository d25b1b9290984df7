/*
 * On creation, subscribes with observeForever to the fragment's activityResult. On each emission,
 * if the fragment has an activity, it starts the navigator's intent.
 */
package cardorder.form

import app.navigation.Navigator
import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderFragment

internal class CardOrderActivityResultBinder(
    val fragment: NewCardOrderFragment,
    val dependencies: Navigator
) {

    init {
        fragment.activityResult.observeForever {
            fragment.activity?.apply { startActivity(dependencies.createIntent(this)) }
        }
    }

}
