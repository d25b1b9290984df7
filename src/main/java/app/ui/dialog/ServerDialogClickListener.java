/*
 * Handles a choice in the server selection list of ChooseServerDialogFragment. Positions below the
 * server list's size switch the API URL to that entry. The next four positions open a URL input
 * dialog wired to DialogClickListener kind 0, ask whether to refresh the device ID, run
 * hideProgress or clearCache depending on useDefault, or share the client id as plain text. The
 * list is re-read from apiUrlManager for each comparison, and every path ends by dismissing this
 * dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import biometrics.ApplyClickListener;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.observers.BlockingMultiObserver;

import io.reactivex.rxjava3.core.Single;

import ru.raldeto.businessmobile.common.entry.ChooseServerDialogFragment;

import app.factory2.ClientIdSource;
import app.factory2.ServerSettingsView;

public final class ServerDialogClickListener implements DialogInterface.OnClickListener {

    public final ChooseServerDialogFragment fragment;
    /**
     * Chooses the action at position size + 2: true calls hideProgress, false calls clearCache.
     */
    public final boolean useDefault;

    public ServerDialogClickListener(ChooseServerDialogFragment fragment, boolean useDefault) {
        this.fragment = fragment;
        this.useDefault = useDefault;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialIndex = ChooseServerDialogFragment.INITIAL_INDEX;
        ChooseServerDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ServerSettingsView apiUrlManager = fragment.apiUrlManager;
        // Example with three servers: which 0 to 2 picks a server, 3 opens URL input, 4 asks about
        // the device ID, 5 runs the flag-dependent action and 6 shares the id. Negative values,
        // such as button ids, or 7 and above match no branch and only dismiss.
        if (which >= 0 && which < apiUrlManager.getServerList().size()) {
            apiUrlManager = fragment.apiUrlManager;
            apiUrlManager.setCurrentServer(((ServerSettingsView.ServerEntry) apiUrlManager.getServerList().get(which)).getApiUrl());
        } else {
            // Indices past the server list select, in order: custom URL input, device ID refresh,
            // the flag-dependent action and device ID sharing.
            apiUrlManager = fragment.apiUrlManager;
            if (which == apiUrlManager.getServerList().size()) {
                Context context = fragment.getContext();
                // getContext() is null when the fragment is detached; then no input dialog is
                // shown, but this dialog is still dismissed.
                if (context != null) {
                    // The single-line edit text is prefilled with the current server. The positive
                    // button passes it, the fragment and the context to DialogClickListener kind
                    // 0, which validates and applies the URL.
                    TextView view = new AppCompatEditText(context, null);
                    view.setSingleLine(true);
                    view.setLines(2);
                    view.setHorizontallyScrolling(false);
                    apiUrlManager = fragment.apiUrlManager;
                    view.setText(apiUrlManager.getCurrentServer());

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                    dialogBuilder.setView(view);
                    dialogBuilder.setPositiveButton("\u041e\u043a", new DialogClickListener(0, view, fragment, context));
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.show();
                }
            } else {
                apiUrlManager = fragment.apiUrlManager;
                if (which == apiUrlManager.getServerList().size() + 1) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setMessage("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c DeviceID?");
                        alertDialogBuilder.setCancelable(true);
                        // Only the positive button acts further, through ApplyClickListener with
                        // the fragment; the negative one just dismisses through
                        // DismissClickListener type 0.
                        alertDialogBuilder.setNegativeButton("\u041d\u0435\u0442", new DismissClickListener(0));
                        alertDialogBuilder.setPositiveButton("\u0414\u0430", new ApplyClickListener(1, fragment));
                        alertDialogBuilder.show();
                    }
                } else {
                    apiUrlManager = fragment.apiUrlManager;
                    if (which == apiUrlManager.getServerList().size() + 2) {
                        if (useDefault) {
                            apiUrlManager = fragment.apiUrlManager;
                            apiUrlManager.hideProgress();
                        } else {
                            apiUrlManager = fragment.apiUrlManager;
                            apiUrlManager.clearCache();
                        }
                    } else {
                        apiUrlManager = fragment.apiUrlManager;
                        if (which == apiUrlManager.getServerList().size() + 3) {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            ClientIdSource deviceIdProvider = fragment.deviceIdProvider;
                            Single<String> deviceId = deviceIdProvider.loadClientId();
                            deviceId.getClass();
                            // Waits until the device id is available.
                            BlockingMultiObserver<String> holder = new BlockingMultiObserver<>();
                            deviceId.subscribe(holder);
                            // blockingGet() blocks the thread running onClick, the UI thread for
                            // dialog clicks, until the Single emits; an error from loadClientId is
                            // rethrown here.
                            shareIntent.putExtra("android.intent.extra.TEXT", (String) holder.blockingGet());
                            shareIntent.setType("text/plain");
                            // A null chooser title leaves the system default. The chooser starts
                            // from the fragment's activity, and requireActivity() throws if the
                            // fragment is detached.
                            Intent chooser = Intent.createChooser(shareIntent, null);
                            fragment.requireActivity().startActivity(chooser);
                        }
                    }
                }
            }
        }
        // Reached by every branch, including when no position matched.
        dialog.dismiss();
    }
}
