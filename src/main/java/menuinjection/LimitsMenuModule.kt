package menuinjection

import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsFragment

/**
 * The limits menu screen's module: the screen its view model is kept for and whose arguments it
 * reads (written from LimitsMenuSettingsFragment's graph).
 */
class LimitsMenuModule(val fragment: LimitsMenuSettingsFragment)
