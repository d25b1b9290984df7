/*
 * Routes an editing-finished callback to one of six actions chosen by kind, casting target to the
 * type that kind expects. Kinds 0 to 2 run validate(false) on a field model. Kind 3 copies the
 * edited text into the field's document and tells the client. Kind 4 normalizes an amount editor's
 * text. Every other kind reads two strings from a fragment and reports them through
 * ViewUtils.reportEvent.
 */
package ui.binding;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import app.binding8.EditableFieldViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.questions.model.EditableFieldData;
import ru.raldeto.businessmobile.common.utils.widget.AmountEditor;
import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment;
import util.ViewUtils;

public final class EditTextListener implements EditingListenerRegistry.EditingFinishedListener {
    /**
     * Selects the branch in onEditingFinished; it must match target's runtime type, or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public EditTextListener(int kind, Object thisObject) {
        this.kind = kind;
        target = thisObject;
    }

    @Override
    public final void onEditingFinished(EditText it) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AmountFieldViewModel model0 = (AmountFieldViewModel) target;
                model0.validate(false);
                break;
            case 1:
                EmailField model1 = (EmailField) target;
                model1.validate(false);
                break;
            case 2:
                PhoneFieldViewModel model2 = (PhoneFieldViewModel) target;
                model2.validate(false);
                break;
            case 3:
                EditableFieldViewModel model3 = (EditableFieldViewModel) target;
                String textValue = model3.textState.getValue();
                EditableFieldData document = model3.document;
                // areEqual is null-safe, so a null text and a null stored value count as equal and
                // nothing is sent; only a real change updates the document and calls
                // onCellChanged.
                if (!Intrinsics.areEqual(textValue, document.getValue())) {
                    document.setValue(textValue);
                    model3.client.onCellChanged(document);
                }
                break;
            case 4:
                AmountEditor model4 = (AmountEditor) target;
                char[] digits = AmountEditor.DIGITS;
                model4.normalizeText();
                break;
            default:
                // Any kind not listed above, including negative values, lands here.
                Fragment model5 = (CreditCardRequestStep4Fragment) target;
                int code = CreditCardRequestStep4Fragment.DEFAULT_CODE;
                String string = model5.getString(R.string.appmetrica_screen_credit_card_request_step_4);
                String string2 = model5.getString(R.string.appmetrica_event_credit_card_request_step_4_reference_person);
                ViewUtils.reportEvent(model5, string, string2);
                break;
        }
    }
}
