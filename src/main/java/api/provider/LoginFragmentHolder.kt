/*
 * Holds one RegistrationEnterLoginFragment instance in a read-only property.
 */
package api.provider

import ru.raldeto.businessmobile.registration.impl.enterlogin.view.RegistrationEnterLoginFragment

class LoginFragmentHolder(val fragment: RegistrationEnterLoginFragment)
