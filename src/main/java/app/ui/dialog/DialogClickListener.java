/*
 * Handles a dialog button tap in one of two ways chosen by kind; the types of the three values are
 * fixed per kind. Kind 0 validates a URL typed into an edit field and either makes it the current
 * server or shows an error dialog. Any other kind opens an InfoBottomSheet with a title and amount
 * text over an Sbp main fragment, then calls ViewUtils.showAlert with two string resources.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import sbp.main.InfoBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import com.idamobile.android.RaldeTo.R;

import common.ViewUtils;

import retrofit2.Retrofit;

import ru.raldeto.businessmobile.common.entry.ChooseServerDialogFragment;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;

import app.factory2.ServerSettingsView;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 means server-URL entry (valueA the edit text, valueB the ChooseServerDialogFragment,
     * valueC the Context). Other values mean the Sbp error sheet (valueA the title, valueB the
     * amount text, valueC the SbpMainFragment).
     */
    public final int kind;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;

    public DialogClickListener(int kind, Object valueA, Object valueB, Object valueC) {
        this.kind = kind;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                AppCompatEditText urlView = (AppCompatEditText) valueA;
                ChooseServerDialogFragment dialogFragment = (ChooseServerDialogFragment) valueB;
                Context context = (Context) valueC;

                int initialIndex = ChooseServerDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(urlView, "$view");
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                String url = String.valueOf(urlView.getText());
                boolean validUrl = URLUtil.isValidUrl(url);

                // Retrofit's baseUrl throws IllegalArgumentException for strings it cannot take as
                // an HTTP base URL. A URL that passes URLUtil but fails here, such as a file: URL
                // or an http URL whose path does not end in /, is still treated as invalid.
                try {
                    new Retrofit.Builder().baseUrl(url);
                } catch (Throwable e) {
                    validUrl = false;
                }
                // Only a URL passing both checks reaches setCurrentServer; otherwise a cancelable
                // message dialog is shown and the server stays unchanged.
                if (validUrl) {
                    ServerSettingsView apiUrlManager = dialogFragment.apiUrlManager;
                    apiUrlManager.setCurrentServer(url);
                } else {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.setMessage("\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 url");
                    dialogBuilder.show();
                }
                // The input dialog is dismissed in both outcomes.
                dialog.dismiss();
                return;

            case 1:
            default: {
                String title = (String) valueA;
                String amountText = (String) valueB;
                SbpMainFragment sbpMainFragment = (SbpMainFragment) valueC;

                int mainIndex = SbpMainFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sbpMainFragment, "this$0");
                InfoBottomSheet infoBottomSheet = new InfoBottomSheet();
                InfoBottomSheet.StageArgs sheetArgs = new InfoBottomSheet.StageArgs(title, amountText);
                infoBottomSheet.setArguments(ViewUtils.toBundle(sheetArgs));
                // The sheet is attached to the fragment's parent fragment manager under the tag
                // error. ViewUtils.showAlert then receives the screen name, the event description
                // and the value 4.
                infoBottomSheet.show(sbpMainFragment.getParentFragmentManager(), "error");
                String type = sbpMainFragment.getString(R.string.appmetrica_screen_sbp_main_form);
                Intrinsics.checkNotNullExpressionValue(type, "getString(R.string.appme\u2026ica_screen_sbp_main_form)");
                String description = sbpMainFragment.getString(R.string.appmetrica_event_sbp_main_form_show_error_description);
                ViewUtils.showAlert(sbpMainFragment, type, description, 4);
            }
        }
    }
}
