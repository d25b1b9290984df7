/*
 * Plain holder of the values for a transaction request, such as amounts, dates, texts, status and
 * commission. Only token is required; every other field may be null.
 */
package app.transaction

import calendar.CalendarDay
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import app.model.NamedReference

class TransactionRequest(
        val amount: KeyNameValue?,
        val currency: NamedReference?,
        val fee: KeyNameValue?,
        val discount: Double?,
        val total: KeyNameValue?,
        val date: ApplicationDictionaries?,
        val dueDate: ApplicationDictionaries?,
        val balance: KeyNameValue?,
        val title: String?,
        val description: String?,
        val sum: KeyNameValue?,
        val status: CalendarDay?,
        val commission: Double?,
        val token: String
)
