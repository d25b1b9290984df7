package m90

import app.payments2.items.TransferItem
import app.payments2.items.TransferType

/*
 * The Pay tab's rows under the names its view model (PaymentsViewModelImpl) builds them by:
 * app.payments2.items' rows.
 */

typealias CategoryItem = app.payments2.items.CategoryItem

typealias ChargeItem = app.payments2.items.ChargeItem

typealias RequestItem = app.payments2.items.PaymentRequestItem

typealias TemplateItem = app.payments2.items.TemplateItem

typealias Section = TransferItem

/**
 * The transfer row with the [code] the view model names it by: the transfer type's position in
 * TransferType, counted from 1 (1 transfer out, 2 own transfer, 3 card to card, 4 to one's own
 * accounts elsewhere, 5 by phone, 6 in from another bank).
 */
fun Section(code: Int): TransferItem = TransferItem(TransferType.values()[code - 1])
