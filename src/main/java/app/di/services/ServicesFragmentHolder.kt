package app.di.services

import banklist.ServiceModule
import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionFragment

/**
 * The employment position screen's module: it holds the fragment (whose
 * arguments ArgumentProvider case 6 reads) and is the module the other switches of the screen take
 * (ServiceFactory 14, IndexedFactory 16, SwitchProvider 20), under their names for it.
 */
class ServicesFragmentHolder(@JvmField val fragment: EmploymentPositionFragment) : ServiceModule()
