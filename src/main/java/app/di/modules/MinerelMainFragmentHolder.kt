package app.di.modules

import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment

/**
 * Holds one MinerelMainFragment; the reference is fixed at construction.
 */
class MinerelMainFragmentHolder(val fragment: MinerelMainFragment)
