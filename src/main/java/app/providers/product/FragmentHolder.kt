/*
 * Holds one LimitsMenuSettingsFragment in a read-only property and does nothing else.
 */
package app.providers.product

import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsFragment

class FragmentHolder(val fragment: LimitsMenuSettingsFragment)
