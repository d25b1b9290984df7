/*
 * No-argument function object that starts the card scanner on the given registration fragment each
 * time it is invoked.
 */
package app.registration.first2

import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment

class RegistrationFirstCompleteAction(
    private val fragment: RegistrationFirstFragment
) : () -> Unit {

    override fun invoke() {
        val requestCode = RegistrationFirstFragment.requestCode
        fragment.launchCardScanner()
    }

}
