/*
 * Plain holder of transaction detail values in which every field may be null, including amounts,
 * currency, dates, texts, status and rate.
 */
package app.transaction

import calendar.CalendarDay
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import app.model.NamedReference

class TransactionDetails(
        val amount: KeyNameValue?,
        val currency: NamedReference?,
        val fee: KeyNameValue?,
        val date: ApplicationDictionaries?,
        val total: KeyNameValue?,
        val title: String?,
        val description: String?,
        val balance: KeyNameValue?,
        val status: CalendarDay?,
        val rate: Double?
)
