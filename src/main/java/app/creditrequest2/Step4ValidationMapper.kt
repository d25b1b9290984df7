package app.creditrequest2

import app.forms.FieldError
import app.forms.NonZeroDoubleField
import app.forms.ValidationUtils
import app.helpers.ActivityHelper
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4ViewModelImpl

class Step4ValidationMapper(val viewModel: CreditRequestStep4ViewModelImpl) : NonZeroDoubleField() {
    override fun validate(value: Double?): FieldError.OutOfRangeError? {
        val model = viewModel.model
        // When the document differs from the selected one, no error is reported.
        if (!ActivityHelper.areEqualTo(model.selectedDocument.dictionaries, viewModel.dictionariesHolder.selectedDocument)) {
            return null
        }
        // The error depends only on the step one amount, not on the value passed in.
        return ValidationUtils.checkNotNull(ActivityHelper.toValue(model.stepOneState.amount))
    }
}
