/*
 * Maps every confirmation record to true, whatever the record holds.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import app.confirm.model.ConfirmationRecord

object AlwaysTrueFilter : Function1<ConfirmationRecord, Boolean> {
    override fun invoke(p1: ConfirmationRecord): Boolean = true
}
