/*
 * Result the router emits after a successful card scan.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

import io.card.payment.CreditCard

sealed class ScanResult {
    class ScannedCard(val card: CreditCard) : ScanResult()
}
