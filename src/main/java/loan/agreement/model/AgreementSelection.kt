/*
 * Holds total and selected counts and a checked flag per integer id.
 */
package loan.agreement.model

class AgreementSelection(
    val total: Int,
    val selected: Int,
    val checkedById: Map<Int, Boolean>
)
