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
}
