/*
 * Handles clicks for two dialog screens, choosing the branch by the type given at construction.
 * Type 0 opens the app-update destination from an update dialog, and any other type renames an
 * account from the rename dialog. The constructor stores the fragment and two untyped values whose
 * real types depend on that type. onClick casts them back, so a mismatched combination fails with
 * ClassCastException only when the view is clicked.
 */
package app.updates.screen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import account.details.databinding.AbstractAccountInfoBinding;
import accountinfo.AccountInfoModel;
import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.common.entry.updatescreen.UpdateScreenDialogFragment;
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.RenameAccountFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final Object extra;
    public final DialogFragment fragment;
    public final Object payload;
    public final int type;

    /**
     * Arguments are stored as given: for type 0, obj must be an Intent and obj2 the app id String;
     * otherwise obj is the account model and obj2 the input binding.
     */
    public ActionClickListener(DialogFragment fragment, Object obj, Object obj2, int i) {
        this.type = i;
        this.fragment = fragment;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UpdateScreenDialogFragment updateScreenDialogFragment = (UpdateScreenDialogFragment) this.fragment;
                final Intent intent = (Intent) this.payload;
                final String str = (String) this.extra;
                int defaultFlags = UpdateScreenDialogFragment.DEFAULT_FLAGS;
                // Each check throws NullPointerException on a null value, before any activity is
                // started.
                Intrinsics.checkNotNullParameter(updateScreenDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$goToMarket");
                Intrinsics.checkNotNullParameter(str, "$appid");
                try {
                    updateScreenDialogFragment.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    // Fall back to the update URL, or the store page for the app id.
                    String url = updateScreenDialogFragment.getUpdateInfo().getUpdateUri();
                    // Example: with no update URI and app id "abc", the view intent targets the
                    // fixed store prefix followed by "abc".
                    updateScreenDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url == null ? "https://apps.rustore.ru/app/".concat(str) : url)));
                    return;
                }
            default:
                RenameAccountFragment renameAccountFragment = (RenameAccountFragment) this.fragment;
                AccountInfoModel accountInfoModel = (AccountInfoModel) this.payload;
                AbstractAccountInfoBinding abstractAccountInfoBinding = (AbstractAccountInfoBinding) this.extra;
                int initialState = RenameAccountFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(renameAccountFragment, "this$0");
                Intrinsics.checkNotNullParameter(accountInfoModel, "$infoModel");
                Intrinsics.checkNotNullParameter(abstractAccountInfoBinding, "$this_apply");
                // The field text is read at click time, so the model receives whatever is in the
                // field then, including an empty string.
                renameAccountFragment.getViewModel().rename(accountInfoModel, abstractAccountInfoBinding.inputField.getText().toString());
                return;
        }
    }
}
