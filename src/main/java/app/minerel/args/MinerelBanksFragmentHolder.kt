/*
 * Wraps a MinerelBanksFragment so it passes around as one typed value.
 */
package app.minerel.args

import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment

class MinerelBanksFragmentHolder(val fragment: MinerelBanksFragment)
