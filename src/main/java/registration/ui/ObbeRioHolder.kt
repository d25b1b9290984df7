package registration.ui

import ru.raldeto.businessmobile.registration.impl.finish.view.ObbeRioFragment

/**
 * Wraps a ObbeRioFragment so it can be passed as a distinct type.
 */
class ObbeRioHolder(val fragment: ObbeRioFragment)
