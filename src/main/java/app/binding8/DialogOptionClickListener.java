/*
 * Handles clicks for two different dialogs, chosen by actionType. Case 0 adds the clicked
 * attachment option to a DocumentInput through its client; any other value passes a fixed rule to
 * an AttachmentPicker. owner and payload are untyped and cast on each click, so they must match
 * actionType or the cast throws ClassCastException.
 */
package app.binding8;

import android.content.DialogInterface;

import java.util.List;

import app.dialogs.AttachmentPicker;
import app.questions.model.FormRule;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    // Selects which of the two dialogs this listener serves.
    public final int actionType;
    /**
     * A DocumentInput for case 0, otherwise an AttachmentPicker.
     */
    public final Object owner;
    /**
     * The option list for case 0, otherwise a single FormRule.MinRule.
     */
    public final Object payload;

    public DialogOptionClickListener(Object owner, int actionType, Object payload) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int actionType = this.actionType;
        Object payload = this.payload;
        Object owner = this.owner;
        // Case 0 expects a DocumentInput and a list of options; every other value expects an
        // AttachmentPicker and a single rule.
        switch (actionType) {
            case 0: {
                DocumentInput uploadItem = (DocumentInput) owner;
                List list = (List) payload;
                Intrinsics.checkNotNullParameter(uploadItem, "this$0");
                Intrinsics.checkNotNullParameter(list, "$attachmentOptions");
                dialogInterface.dismiss();
                // which is used as the list index, so clicking the second entry gives which 1 and
                // selects list.get(1).
                FormRule option = (FormRule) list.get(which);
                uploadItem.getClient().addAttachment(uploadItem, option);
                return;
            }
            default: {
                // which is ignored here: every click selects the same rule that was given at
                // construction.
                AttachmentPicker attachmentPicker = (AttachmentPicker) owner;
                FormRule.MinRule minRule = (FormRule.MinRule) payload;
                Intrinsics.checkNotNullParameter(attachmentPicker, "this$0");
                Intrinsics.checkNotNullParameter(minRule, "$attachmentOption");
                dialogInterface.dismiss();
                attachmentPicker.selectOption(minRule);
                return;
            }
        }
    }
}
