/*
 * Holds one agreement block: a value range, texts, required and enabled flags, and its items.
 */
package loan.agreement.model

class AgreementBlock(
    val minValue: Int,
    val maxValue: Int,
    val title: String,
    val text: String,
    val required: Boolean,
    val enabled: Boolean,
    val hintTitle: String,
    val items: List<AgreementItem>
)
