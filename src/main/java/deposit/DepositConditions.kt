package deposit

import app.deposit.model.InterestPaymentType
import java.io.Serializable

/** The conditions chosen on the form that a rate must fit: how the interest is paid out. */
data class DepositConditions(val interestType: InterestPaymentType) : Serializable
