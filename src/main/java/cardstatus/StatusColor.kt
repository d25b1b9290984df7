package cardstatus

import app.card2.CardStatus
import app.taltavia.colorForStatus

/** The colour resource of a card's status (app.taltavia's mapping), or 0 when the card has none. */
fun statusColorRes(status: CardStatus?): Int = if (status == null) 0 else colorForStatus(status)
