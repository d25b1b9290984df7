/*
 * A single editing-finished callback serves three kinds of field, chosen by handlerType. Type 0
 * revalidates a PhoneField, type 1 parses a DateItemViewModel's typed date and sends it to the
 * client, and any other type copies an EditableTextFieldViewModel's text into its document and
 * sends that. target must be the type the branch expects, or the cast throws ClassCastException.
 * Each branch reads the view model's own state, not the text of the EditText argument.
 */
package ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import items.DateItemViewModel;
import app.binding8.EditableTextFieldViewModel;
import app.questions.model.DateFormField;
import app.questions.model.EditableTextFieldData;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;

public final class TextInputListener implements EditingListenerRegistry.EditingFinishedListener {

    /**
     * Selects the branch in onEditingFinished; any value other than 0 or 1 takes the text branch.
     */
    public final int handlerType;

    public final Object target;

    public TextInputListener(int handlerType, Object target) {
        this.handlerType = handlerType;
        this.target = target;
    }


    @Override
    public final void onEditingFinished(EditText it) {
        switch (handlerType) {
            case 0:
                PhoneField phoneField = (PhoneField) target;

                fc.j_2.i(phoneField, "this$0");
                fc.j_2.i(it, "it");
                phoneField.validate(false);
                return;

            case 1:
                DateItemViewModel dateItem = (DateItemViewModel) target;

                sd.b dateFormat = DateItemViewModel.DATE_FORMAT;
                fc.j_2.i(dateItem, "this$0");
                fc.j_2.i(it, "it");
                // The date comes from the model's date LiveData, not from the EditText.
                String text = dateItem.date.getValue();
                boolean blank;
                // blank is true when text is null or nc.l_2.Z(text) returns true; blank input
                // skips parsing and leads to storing a null date.
                if (text != null && !nc.l_2.Z(text)) {
                    blank = false;
                } else {
                    blank = true;
                }

                qd.e_2 parsedDate;
                if (blank) {
                    parsedDate = null;
                } else {
                    // On any exception the invalid-date message goes to dateMediator.l and
                    // parsedDate stays null. The message is null when rootView or its context is
                    // null.
                    try {
                        parsedDate = qd.e_2.X0(text, DateItemViewModel.DATE_FORMAT);
                    } catch (Exception e) {
                        String string;
                        androidx.lifecycle.MutableLiveData dateError = dateItem.dateMediator;
                        View rootView = dateItem.rootView;
                        if (rootView != null) {
                            Context context = rootView.getContext();
                            if (context != null) {
                                string = context.getString(R.string.meta_screen_dateinput_error_invalid_date);
                            } else {
                                string = null;
                            }
                        } else {
                            string = null;
                        }

                        dateError.l(string);
                        parsedDate = null;
                    }
                }

                DateFormField item = dateItem.item;
                // The item is changed and client.update called only when fc.j_2.d returns false
                // for the new and stored dates. Otherwise finishing an edit sends nothing.
                if (!fc.j_2.d(parsedDate, item.date)) {
                    item.date = parsedDate;
                    dateItem.client.update(item);
                }

                return;

            default:
                final EditableTextFieldViewModel textItem = (EditableTextFieldViewModel) target;
                fc.j_2.i(textItem, "this$0");
                fc.j_2.i(it, "it");
                String value = textItem.textState.getValue();
                EditableTextFieldData doc = textItem.document;
                // Same rule for text: doc.value is replaced and sent only when fc.j_2.d returns
                // false.
                if (!fc.j_2.d(value, doc.value)) {
                    doc.value = value;
                    textItem.client.update(doc);
                }
                return;
        }
    }
}
