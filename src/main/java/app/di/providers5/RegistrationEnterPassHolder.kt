/*
 * Carries a registration enter-pass fragment, exposed to Java as a plain field.
 */
package app.di.providers5

import ru.raldeto.businessmobile.registration.impl.enterpass.view.RegistrationEnterPassFragment

class RegistrationEnterPassHolder(@JvmField val fragment: RegistrationEnterPassFragment)
