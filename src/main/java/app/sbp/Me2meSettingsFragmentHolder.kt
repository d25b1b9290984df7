package app.sbp

import ru.raldeto.businessmobile.settings.sbp.me2me.main.view.Me2meSettingsFragment

/**
 * The me2me settings screen's module: the screen its view model is kept for (as
 * Me2meSettingsFragment and Me2meSettingsComponent use it).
 */
class Me2meSettingsFragmentHolder(@JvmField val fragment: Me2meSettingsFragment)
