/*
 * Serializable arguments for an agreement screen: the contract id, count, amount, comment and
 * selected item numbers, plus the label texts and the success and error titles and messages, all
 * passed in.
 */
package screen.args

import java.io.Serializable

class AgreementArgs(
        val contractId: Long,
        val count: Int,
        val amount: Double,
        val comment: String,
        val selectedItems: List<Int>,
        val agreeWithContractLabel: String,
        val agreeWithTariffLabel: String,
        val agreeWithRightsLabel: String,
        val agreeWithDebtCollectionLabel: String,
        val agreeWithTribunalLabel: String,
        val successComplete: String,
        val successCompleteTitle: String,
        val errorComplete: String,
        val errorCompleteTitle: String
) : Serializable
