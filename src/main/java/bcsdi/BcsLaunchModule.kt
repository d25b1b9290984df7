package bcsdi

import ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view.BcsLaunchFragment

/** The BCS investment launch screen's module: the fragment its graph reads the arguments of. */
class BcsLaunchModule(val fragment: BcsLaunchFragment)
