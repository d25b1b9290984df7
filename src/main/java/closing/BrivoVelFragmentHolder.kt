package closing

import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment

/**
 * Holds an BrivoVelFragment reference so it can be passed around as a single value.
 */
class BrivoVelFragmentHolder(val fragment: BrivoVelFragment)
