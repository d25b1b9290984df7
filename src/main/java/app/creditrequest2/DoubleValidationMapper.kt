/*
 * A number field whose validation accepts every value, including null.
 */
package app.creditrequest2

import app.forms.FieldError
import app.forms.NonZeroDoubleField

class DoubleValidationMapper : NonZeroDoubleField() {
    override fun validate(value: Double?): FieldError? = null
}
