/*
 * ObjectField holding ApplicationDictionaries whose validate returns
 * ValidationUtils.checkNotNull's result; buildRequest sends its value as it is.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view

import app.forms.FieldError
import app.forms.ObjectField
import app.forms.ValidationUtils
import app.model.ApplicationDictionaries

internal class CompanyInfoHandler : ObjectField() {

    override fun validate(value: ApplicationDictionaries?): FieldError? = ValidationUtils.checkNotNull(value)
}
