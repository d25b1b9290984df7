/*
 * Holds a reference to one GallaLiaSettingsFragment, fixed at construction.
 */
package app.provider.cache

import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaSettingsFragment

class GallaLiaSettingsHolder(
    val fragment: GallaLiaSettingsFragment
)
