/*
 * Read-only holder of one payment operation's data. Direction and status are required integer
 * codes, and every other field, including the flags and payment params, may be null.
 */
package payments

import money.Money
import org.threeten.bp.LocalDateTime
import payment.forms.PaymentForm
import phonenumbers.PhoneNumberInfo

class OperationItem(
   val dateTime: LocalDateTime?,
   val params: ProductPaymentParams?,
   val title: String?,
   val subtitle: String?,
   val badge: PhoneNumberInfo?,
   val comment: String?,
   val amount: Money?,
   val totalAmount: Money?,
   val counterparty: String?,
   val reference: String?,
   val directionType: Int,
   val accountMask: String?,
   val category: PaymentForm?,
   val flags: OperationFlags?,
   val note: String?,
   val operationStatus: Int,
   val errorCode: Int?
)
