/*
 * Text field built on PhoneField with a null argument; validate passes the String value to
 * ValidationUtils.checkNotBlank.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view

import app.forms.FieldError
import app.forms.PhoneField
import app.forms.ValidationUtils

internal class CommentHandler : PhoneField(null) {

    override fun validate(value: String?): FieldError? = ValidationUtils.checkNotBlank(value)
}
