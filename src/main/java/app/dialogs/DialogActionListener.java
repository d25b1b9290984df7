/*
 * Acts as the dialog button handler for two cases, chosen by the type code given at construction.
 * Type 0 dismisses the dialog and starts a storage permission request for an attachment picker,
 * passing a StoragePermissionAction as the callback. Every other type closes an error dialog and,
 * for a server-side value source, also leaves the credit card request flow.
 */
package app.dialogs;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.idamobile.android.RaldeTo.R;

import cylezo.ValueSourceType;

import app.questions.model.FormRule;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1Fragment;

import app.util.AppUtils;

import androidx.navigation.fragment.NavHostFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object data;
    public final Object extra;

    /**
     * onClick casts data and extra according to type, so a mismatched pair fails there with
     * ClassCastException.
     */
    public DialogActionListener(Object data, int type, Object extra) {
        this.type = type;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object extra = this.extra;
        Object data = this.data;
        // Type 0 asks for storage access; any other type closes the credit card request error dialog.
        switch (type) {
            case 0:
                AttachmentPicker picker = (AttachmentPicker) data;
                FormRule.MinRule attachmentOption = (FormRule.MinRule) extra;
                dialog.dismiss();
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                StoragePermissionAction callback =
                        new StoragePermissionAction(picker, attachmentOption);
                ActivityResultLauncher launcher = picker.permissionLauncher;
                // No rationale message is passed, unlike the request made by
                // PermissionRequestListener.
                AppUtils.requestPermissions(picker.fragment, permissions, null, launcher, callback);
                return;
            default:
                ValueSourceType valueSourceType = (ValueSourceType) data;
                CreditCardRequestStep1Fragment creditCardRequestStep1Fragment = (CreditCardRequestStep1Fragment) extra;
                int defaultInt = CreditCardRequestStep1Fragment.DEFAULT_INT;
                if (valueSourceType == ValueSourceType.ServerType) {
                    // Pops back to and including the credit card request destination; other source
                    // types only close the dialog.
                    NavHostFragment.findNavController(creditCardRequestStep1Fragment).popBackStack(R.id.credit_card_request, true);
                }
                dialog.dismiss();
                return;
        }
    }
}
