/*
 * Holds a MinerelSettingsBanksFragment as a read-only property and nothing else.
 */
package di.provider

import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment

class MinerelSettingsBanksHolder(val fragment: MinerelSettingsBanksFragment)
