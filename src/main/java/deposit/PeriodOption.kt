package deposit

import app.deposit.model.DurationModel
import java.io.Serializable

/** A period the form offers for a deposit product: the duration its rates are given for. */
data class PeriodOption(val period: DurationModel) : Serializable
