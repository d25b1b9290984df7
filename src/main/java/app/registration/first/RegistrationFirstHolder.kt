package app.registration.first

import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment

/**
 * Holds the fragment so callers can reach it through one typed wrapper.
 */
class RegistrationFirstHolder(val fragment: RegistrationFirstFragment)
