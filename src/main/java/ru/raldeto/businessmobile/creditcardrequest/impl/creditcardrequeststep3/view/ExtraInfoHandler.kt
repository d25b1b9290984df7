/*
 * AccountField holding a NamedReference, validated by ValidationUtils.checkNotNull; buildRequest
 * sends both the reference and its details.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view

import app.forms.AccountField
import app.forms.FieldError
import app.forms.ValidationUtils
import app.model.NamedReference

internal class ExtraInfoHandler : AccountField() {

    override fun validate(value: NamedReference?): FieldError? = ValidationUtils.checkNotNull(value)
}
