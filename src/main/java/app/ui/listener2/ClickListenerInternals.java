package app.ui.listener2;

import app.teldevik.editor.CloseScreenOnDismiss;
import app.teldevik.editor.CloseScreenOnSuccess;
import app.teldevik.editor.LanmenoEditPresenter;
import app.teldevik.editor.ShowErrorHandler;
import app.teldevik.editor.ShowErrorMessageHandler;
import app.teldevik.document.DriverDocument;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import action.ActionGateway;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import android.view.View;

/**
 * Kinds 0 and 6 of app.ui.listener2.ClickListener, which no caller constructs, moved aside (left out of the build,
 * LEFT-OUT.md "## s15-J"): kind 0 casts to an InputViewModel that no file declares; kind 6 saves the document
 * editor's form through a presenter whose members (view, driverDocument of an app.teldevik.document.DriverDocument,
 * which no file declares) the editor's other files name otherwise. kind selects the branch; target must be the type
 * that branch casts to.
 */
public final class ClickListenerInternals implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerInternals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                InputViewModel inputViewModel = (InputViewModel) target;
                int inputFlag = InputViewModel.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(inputViewModel, "this$0");
                inputViewModel.callback.invoke();
                inputViewModel.hide(false, false);
                return;
            case 6:
                LanmenoEditDocumentActivity lanmenoEditDocumentActivity = (LanmenoEditDocumentActivity) target;
                LanmenoEditPresenter lanmenoEditPresenter = lanmenoEditDocumentActivity.presenter;
                lanmenoEditPresenter.getClass();
                String number = lanmenoEditDocumentActivity.documentNumberInput.getText().toString();
                String name = lanmenoEditDocumentActivity.documentNameInput.getText().toString();
                Intrinsics.checkNotNullParameter(number, "number");
                Intrinsics.checkNotNullParameter(name, "name");
                LanmenoEditDocumentActivity editView = (LanmenoEditDocumentActivity) lanmenoEditPresenter.view;
                // Both inputs and the save button are disabled and progress is shown before the
                // request, so a second tap cannot send the same form again.
                editView.documentNumberInput.setEnabled(false);
                editView.documentNameInput.setEnabled(false);
                editView.saveButton.setEnabled(false);
                editView.progressView.setVisibility(0);
                DriverDocument driverDocument = lanmenoEditPresenter.driverDocument;
                // A null driverDocument ends in the uninitialized-property error below, after the
                // inputs have already been disabled.
                if (driverDocument != null) {
                    DriverDocument.DocumentType documentType = driverDocument.type;
                    CompositeDisposable compositeDisposable = lanmenoEditPresenter.stateHolder;
                    ActionGateway actionGateway = lanmenoEditPresenter.interactor;
                    String url = driverDocument.url;
                    // A document that has a url is posted to that url. One without a url goes
                    // through the generic postForm call, which uses different error and success
                    // handlers.
                    if (url != null) {
                        String documentTypeCode = String.valueOf(documentType.code);
                        HashMap<String, String> params = new HashMap<>();
                        // Spaces are removed from the document number, so "12 34 567" is sent as
                        // "1234567".
                        params.put("document", number.replace(" ", ""));
                        params.put("name", name);
                        params.put("type", documentTypeCode);
                        // Errors show a message, and the screen closes when the result is
                        // dismissed; the subscription is added to the presenter's state holder.
                        Disposable disposable = SubscribersKt.subscribeBy(actionGateway.postFormWithUrl(url, params), new ShowErrorMessageHandler(lanmenoEditPresenter), new CloseScreenOnDismiss(lanmenoEditPresenter));
                        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                        compositeDisposable.add(disposable);
                        return;
                    }
                    String typeCode = String.valueOf(documentType.code);
                    HashMap<String, String> formParams = new HashMap<>();
                    formParams.put("document", number.replace(" ", ""));
                    formParams.put("name", name);
                    formParams.put("type", typeCode);
                    // In this path errors use ShowErrorHandler and the screen closes on success.
                    Disposable formDisposable = SubscribersKt.subscribeBy(actionGateway.postForm(formParams), new ShowErrorHandler(lanmenoEditPresenter), new CloseScreenOnSuccess(lanmenoEditPresenter));
                    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    compositeDisposable.add(formDisposable);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("driverDocument");
                throw null;
            default:
                return;
        }
    }
}
