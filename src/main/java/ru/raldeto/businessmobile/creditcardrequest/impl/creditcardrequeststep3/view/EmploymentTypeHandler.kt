/*
 * Selection field validated by ValidationUtils.checkNotNull; its value feeds validFlag, which
 * decides whether the position type is validated.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view

import app.forms.FieldError
import app.forms.SelectionField
import app.forms.ValidationUtils
import app.model.KeyNameValue

internal class EmploymentTypeHandler : SelectionField() {

    override fun validate(value: KeyNameValue?): FieldError? = ValidationUtils.checkNotNull(value)
}
