package di.provider3

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment

/**
 * Holds one fragment, fixed at construction.
 */
class SbpBeforeConfViewHolder(fragment: SbpBeforeConfFragment) {
    val sbpBeforeConfFragment: SbpBeforeConfFragment

    init {
        sbpBeforeConfFragment = fragment
    }

    /** The same fragment, under the name the screen's graph reads it by. */
    val fragment: SbpBeforeConfFragment get() = sbpBeforeConfFragment
}
