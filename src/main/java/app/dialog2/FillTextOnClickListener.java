/*
 * Writes a fixed string into the transfer fragment's credit account field when a dialog button is
 * pressed, then closes the dialog.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class FillTextOnClickListener implements DialogInterface.OnClickListener {

    public final TransferByAccountFragment fragment;
    public final String text;

    public FillTextOnClickListener(TransferByAccountFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int defaultValue = TransferByAccountFragment.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView textView = fragment.creditAccountEditText;
        // If the field has not been assigned yet, a Kotlin UninitializedPropertyAccessException is
        // thrown and the dialog stays open.
        if (textView != null) {
            textView.setText(text);
            dialogInterface.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("creditAccountEditText");
            throw null;
        }
    }
}
