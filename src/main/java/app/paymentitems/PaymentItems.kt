package app.paymentitems

/*
 * The Pay tab's rows under the names its click logger (app.payments2.PaymentAnalyticsLogger)
 * matches them by: a category row (whose type code it switches over) and a transfer row (a plain
 * click). The logger's match over the five rows says which is which: the category's five type codes
 * against the transfer types' six.
 */

typealias ActionItem = app.payments2.items.CategoryItem

typealias ClickItem = app.payments2.items.TransferItem
