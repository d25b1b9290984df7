/*
 * Overwrites the system clipboard when a dialog hosted by a TransferByAccountFragment is
 * dismissed. It reaches the ClipboardManager through the fragment's activity.
 */
package app.dialog2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardClearOnDismissListener implements DialogInterface.OnDismissListener {

    public final TransferByAccountFragment fragment;

    public ClipboardClearOnDismissListener(TransferByAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        int defaultValue = TransferByAccountFragment.DEFAULT_VALUE;

        // checkNotNullParameter throws NullPointerException if the listener was built with a null
        // fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        final Fragment hostFragment = fragment;
        final Context activity = hostFragment.getActivity();
        // getActivity returns null once the fragment is detached; then no service is looked up and
        // dismissal leaves the clipboard as it was.
        final Object systemService = activity == null ? null : activity.getSystemService("clipboard");
        final ClipboardManager clipboardManager = (ClipboardManager) systemService;

        // Replace the clipboard contents with empty text
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
