/*
 * Payment draft fields, all nullable: amount as KeyNameValue, urgency flag, title and comment.
 */
package app.payment.model2

import app.model.KeyNameValue

class PaymentDraft(
        val amount: KeyNameValue?,
        val urgent: Boolean?,
        val title: String?,
        val comment: String?
)
