/*
 * Amount field built on NonZeroDoubleField; its validate hands the entered Double to
 * ValidationUtils.checkNotNull.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view

import app.forms.FieldError
import app.forms.NonZeroDoubleField
import app.forms.ValidationUtils

internal class AmountHandler : NonZeroDoubleField() {

    override fun validate(value: Double?): FieldError? = ValidationUtils.checkNotNull(value)
}
