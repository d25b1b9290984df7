package app.closing.holder

import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelFragment

/**
 * Holds an BrivoVelFragment reference so it can be passed around as a single value.
 */
internal class ClosingFragmentHolder(val fragment: BrivoVelFragment)
