package app.payments2.items

import app.message.Charge

/** An unpaid charge (fines) row of the Pay tab. */
class ChargeItem(val charge: Charge) : ListItem()
