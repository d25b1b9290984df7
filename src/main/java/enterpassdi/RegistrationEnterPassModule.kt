package enterpassdi

import ru.raldeto.businessmobile.registration.impl.enterpass.view.RegistrationEnterPassFragment

/** The set-password screen's module: the screen its view model and arguments belong to. */
class RegistrationEnterPassModule(val fragment: RegistrationEnterPassFragment)
