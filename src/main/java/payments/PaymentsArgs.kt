package payments

import java.io.Serializable

/** The deposit payments tab's arguments: the deposit whose payments it lists. */
class PaymentsArgs(val depositId: Int) : Serializable
