/*
 * Handles a dialog button or list-item click for several different dialogs, and kind chooses
 * which. Kind 0 saves a template named by the typed text, and kind 1 submits the picked attachment
 * option. Kind 2 applies a number-picker choice to a counter field. Any other kind puts a chosen
 * text into the transfer form's payee account. The types of first and second depend on kind and
 * onClick casts them to match, so a mismatched pair throws ClassCastException.
 */
package app.confirmation.ui;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.cells.CellState;
import app.cells.CounterCell;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.binding.SelectField;
import ui.binding.UploadInputViewModel;

import app.dialog2.TransferFormFragment;

import util.AppUtils;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick. Every value other than 0, 1 and 2 takes the transfer-form
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfirmDialogClickListener(Object obj, int n, Object obj2) {
        this.kind = n;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int i;
        CounterCell counterCell;
        Integer n2 = null;
        int resultRequestKey;
        switch (this.kind) {
            case 0:
                ConfirmationFinishedFragment fragment = (ConfirmationFinishedFragment) this.first;
                androidx.appcompat.widget.AppCompatEditText input = (androidx.appcompat.widget.AppCompatEditText) this.second;
                int defaultIndex = ConfirmationFinishedFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                fragment.getViewModel().createTemplate(String.valueOf(input.getText()));
                dialogInterface.dismiss();
                break;
            case 1:
                UploadInputViewModel uploadInputViewModel = (UploadInputViewModel) this.first;
                List attachmentOptions = (List) this.second;
                Intrinsics.checkNotNullParameter(uploadInputViewModel, "this$0");
                Intrinsics.checkNotNullParameter(attachmentOptions, "$attachmentOptions");
                dialogInterface.dismiss();
                // n is the clicked item position and indexes attachmentOptions directly. The
                // dialog is already dismissed before the step is submitted.
                CellState cell = (CellState) attachmentOptions.get(n);
                uploadInputViewModel.client.submitStep(uploadInputViewModel, cell);
                break;
            case 2:
                NumberPicker numberPicker = (NumberPicker) this.first;
                SelectField selectField = (SelectField) this.second;
                Intrinsics.checkNotNullParameter(numberPicker, "$numberPicker");
                Intrinsics.checkNotNullParameter(selectField, "this$0");
                i = numberPicker.getValue();
                selectField.selectedIndex.setValue(i);
                SelectField.SelectItem selectItem = selectField.itemAt(i);
                if (selectItem != null) {
                    n2 = selectItem.index;
                }
                counterCell = selectField.config;
                int count = counterCell.getCount();
                // The field goes to the client only when it changes. Example: picker value 3 whose
                // item has index 7, with the count at 5, sets the count to 7 and calls
                // updateField. If itemAt returns null, the count is reset to the minimum and
                // updated even when it already equals the minimum.
                if (n2 == null || n2.intValue() != count) {
                    counterCell.setCount(n2 != null ? n2.intValue() : counterCell.getMin());
                    selectField.client.updateField(counterCell, false);
                }
                dialogInterface.dismiss();
                break;
            default:
                TransferFormFragment transferFormFragment = (TransferFormFragment) this.first;
                String text = (String) this.second;
                resultRequestKey = TransferFormFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(transferFormFragment, "this$0");
                TransferFormFragment.Callbacks bindingModel = transferFormFragment.bindingModel;
                // With no binding model, the lateinit check throws and the dialog stays open.
                if (bindingModel != null) {
                    bindingModel.payeeAccount.getText().set(text);
                    dialogInterface.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingModel");
                    throw null;
                }
                break;
        }
    }
}
