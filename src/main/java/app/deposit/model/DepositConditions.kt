package app.deposit.model

import java.io.Serializable

/**
 * The interest payment choice of the form: a title, a subtitle and the payment types offered.
 */
data class DepositConditions(
    val title: String?,
    val subtitle: String?,
    val items: List<DepositRateInfo>?
) : Serializable {
    /** Under the deposit mapper's names, the title as [titleStatement]. */
    constructor(items: List<DepositRateInfo>?, titleStatement: String?, subtitle: String?) : this(titleStatement, subtitle, items)
}
