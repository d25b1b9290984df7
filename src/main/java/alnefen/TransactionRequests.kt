package alnefen

import app.model.NamedReference
import app.transaction.TransactionRequest

/*
 * The employment form's request and its company as EmploymentRepositoryImpl reads them, by getter
 * calls: the same properties; a company's label is its name.
 */
internal fun TransactionRequest.getAmount() = amount
internal fun TransactionRequest.getCurrency() = currency
internal fun TransactionRequest.getFee() = fee
internal fun TransactionRequest.getDiscount() = discount
internal fun TransactionRequest.getTotal() = total
internal fun TransactionRequest.getDate() = date
internal fun TransactionRequest.getDueDate() = dueDate
internal fun TransactionRequest.getBalance() = balance
internal fun TransactionRequest.getTitle() = title
internal fun TransactionRequest.getDescription() = description
internal fun TransactionRequest.getSum() = sum
internal fun TransactionRequest.getStatus() = status
internal fun TransactionRequest.getCommission() = commission
internal fun TransactionRequest.getToken() = token
internal fun NamedReference?.getLabel() = this?.name
internal fun NamedReference?.getAlias() = this?.alias
