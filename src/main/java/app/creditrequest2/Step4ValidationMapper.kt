package app.creditrequest2

import app.forms.FieldError
import app.forms.NonZeroDoubleField
import app.forms.ValidationUtils
import app.forms.validateAmount
import dictionary.hidesDependentFields as matches
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4ViewModelImpl

class Step4ValidationMapper(val viewModel: CreditRequestStep4ViewModelImpl) : NonZeroDoubleField() {
    override fun validate(value: Double?): FieldError.OutOfRangeError? {
        val model = viewModel.model
        // Only an employment type that hides the workplace fields needs the income total.
        if (!matches(model.documentType.code, viewModel.dictionariesHolder.selectedDocument)) {
            return null
        }
        // A missing (null or zero) total is the error.
        return validateAmount(value)
    }
}
