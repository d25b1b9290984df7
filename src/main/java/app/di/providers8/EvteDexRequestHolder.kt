package app.di.providers8

import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestFragment

/**
 * Holds a EvteDexRequestFragment reference and nothing else.
 */
internal class EvteDexRequestHolder(
    val fragment: EvteDexRequestFragment
)
