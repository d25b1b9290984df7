package app.forms

import androidx.lifecycle.MutableLiveData

open class BooleanField : FormField<Boolean, Boolean>(true) {

    /** The value's LiveData under the name the credit card request's step 0 reads the box by. */
    val checked: MutableLiveData<Boolean> get() = value

    /**
     * A boolean is always valid, so no error is ever reported.
     */
    final override fun validate(value: Boolean?): FieldError? {
        return null
    }

    /**
     * Null maps to false in both directions, so the field never holds null.
     */
    final override fun toValue(input: Boolean?) = input ?: false

    final override fun toInput(value: Boolean?) = value ?: false
}
