/*
 * Routes dialog button clicks to one of several actions chosen by the $r8$classId passed at
 * construction, with primary and secondary carrying the objects each action needs. Id 1 deletes an
 * uploaded file, removes its entry from a DocumentInput and pushes the remaining files to the host
 * cell. Id 2 applies a NumberPicker choice to a SelectionItem's form field. Any other id passes an
 * EditText's text to a callback.
 */
package ui.binding;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;

import app.binding8.DocumentInput;
import app.binding8.DocumentItem;
import app.binding8.SelectionItem;
import app.questions.model.FileUploadFormField;
import app.questions.model.NumberPickerFormField;
import java.util.List;
import ui.drarotia.DocumentHost;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	public final int $r8$classId;
	public final Object primary;
	public final Object secondary;

	public DialogClickListener(Object primary, int classId, Object secondary) {
		this.$r8$classId = classId;
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int classId = this.$r8$classId;
		switch (classId) {
			case 0:
				dialog.dismiss();
				throw null;
			case 1: {
				// Dismisses first, then deletes the file on disk and drops the entry. The updated
				// file list is stored in the host cell, which is then told the field changed.
				DocumentItem.UploadedItem entry = (DocumentItem.UploadedItem) this.primary;
				DocumentInput controller = (DocumentInput) this.secondary;
				dialog.dismiss();
				entry.getFile().delete();
				controller.removeItem(entry);
				List files = controller.getFiles();
				DocumentHost host = controller.getClient();
				FileUploadFormField field = controller.getField();
				host.setCellValue(field, files);
				host.onCellChanged(field);
				break;
			}
			case 2: {
				NumberPicker numberPicker = (NumberPicker) this.primary;
				SelectionItem selectItem = (SelectionItem) this.secondary;
				// For example, picker value 2 whose option holds 5, with current 3, stores 5 and
				// notifies the client. If current were already 5, only the selected index is
				// updated.
				int index = numberPicker.getValue();
				selectItem.getSelectedIndex().setValue(index);
				SelectionItem.Option option = selectItem.getOption(index);
				Integer selected = null;
				if (option != null) {
					selected = option.getValue();
				}

				NumberPickerFormField data = selectItem.getFormField();
				int current = data.getCurrent();
				// an empty option falls back to the field's default value
				if (selected == null || selected.intValue() != current) {
					data.setCurrent(selected != null ? selected.intValue() : data.getDefaultValue());
					selectItem.getClient().onCellChanged(data);
				}

				// The dialog is dismissed whether or not the value changed.
				dialog.dismiss();
				break;
			}
			default: {
				kotlin.jvm.functions.Function1<String, ?> onOk = (kotlin.jvm.functions.Function1<String, ?>) this.primary;
				EditText text = (EditText) this.secondary;
				// The text is read at click time, so it reflects whatever the user typed last.
				onOk.invoke(text.getText().toString());
			}
		}

	}
}
