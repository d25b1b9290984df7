/*
 * Drives the edit screen for one driver document passed in the launching intent. It builds a
 * presenter over an interactor, repository and API service, fills the name and number fields, and
 * picks a number mask and title from the document type. The presenter holds the state the activity
 * reads and writes: the document, the mask and a disposable container. Deleting runs from the menu
 * item through a confirmation dialog to onDeleteConfirmed, whose subscription stays in the
 * presenter's container until onDestroy disposes it.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view;

import app.support.UserComponentsKt;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;
import com.idamobile.android.RaldeTo.R;

import documents.DriverDocumentsApi;
import component.FeatureComponent;
import editor.AreYouSureDialogFragment;
import editor.DeleteConfirmationListener;
import editor.DeleteErrorHandler;
import editor.DeleteSuccessHandler;
import app.teldevik.editor.LanmenoEditPresenter;
import app.teldevik.editor.LanmenoEditDocumentView;
import formatting.ViewUtils;
import interactor.DriverDocumentsInteractor;
import app.ui.listener2.ClickListener;
import app.teldevik.document.DriverDocument;
import app.livedata.ServiceFactory;
import repository.DriverDocumentsRepository;
import textmask.MaskingTextWatcher;
import dagger.internal.Preconditions;

public class LanmenoEditDocumentActivity extends androidx.appcompat.app.AppCompatActivity implements LanmenoEditDocumentView, DeleteConfirmationListener {

    public static final int DEFAULT_VALUE = 0;

    public View progressView;
    public Button saveButton;
    public LanmenoEditPresenter presenter;
    public EditText documentNumberInput;
    public EditText documentNameInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both Dagger precondition checks fail fast with an exception if the component gives no
        // factory or the factory gives no API service.
        ServiceFactory serviceFactory = ((FeatureComponent) UserComponentsKt.activityUserComponent(this)).getServiceFactory();
        Preconditions.checkNotNullFromComponent(serviceFactory);
        DriverDocumentsApi api = serviceFactory.createService(DriverDocumentsApi.class);
        Preconditions.checkNotNullFromProvides(api);
        // The presenter is created before any view setup, so the intent handling below can write
        // its driverDocument and mask fields.
        presenter = new LanmenoEditPresenter(this, new DriverDocumentsInteractor(new DriverDocumentsRepository(api)));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lanmeno_edit_document_activity);
        androidx.appcompat.app.ActionBar yourActionBar = getSupportActionBar();
        if (yourActionBar != null) {
            // Shows the up arrow, which onOptionsItemSelected maps to back navigation.
            yourActionBar.setDisplayHomeAsUpEnabled(true);
        }

        documentNumberInput = findViewById(R.id.document_number);
        documentNameInput = findViewById(R.id.document_name);
        saveButton = findViewById(R.id.button_next);
        progressView = findViewById(R.id.button_next_progress);
        saveButton.setText(R.string.lanmeno_document_save);
        // init activity
        if (getIntent() != null) {
            // Fields are prefilled, the mask installed and the save click bound only when the
            // intent carries this extra; otherwise this method binds no save listener.
            if (getIntent().hasExtra("DOCUMENT_DATA")) {
                // The extra must be a DriverDocument, or the cast throws ClassCastException.
                DriverDocument document = (DriverDocument) getIntent().getSerializableExtra("DOCUMENT_DATA");
                presenter.driverDocument = document;
                String name = document.name;
                if (name != null && !name.isEmpty()) {
                    documentNameInput.setText(name);
                }

                // the document type selects the number mask and the screen title
                DriverDocument.DocumentType type = presenter.driverDocument.type;
                int titleRes;
                // With no type the title falls back to the driver-license text and the presenter's
                // mask is left untouched.
                if (type == null) {
                    titleRes = R.string.lanmeno_document_rights;
                } else {
                    switch (type) {
                        case CAR_REGISTRATION:
                            // This mask is 12 characters long, spaces included, so the length
                            // filter below caps input at 12.
                            presenter.mask = "** ** ******";
                            titleRes = R.string.lanmeno_document_certificate;
                            break;
                        case DRIVER_LICENSE:
                            presenter.mask = "** ** ******";
                            titleRes = R.string.lanmeno_document_rights;
                            break;
                        case UIN:
                            // The UIN mask is 25 characters, which sets the input limit to 25.
                            presenter.mask = "*************************";
                            titleRes = R.string.lanmeno_document_uin;
                            break;
                        default:
                            // Other types keep the presenter's existing mask.
                            titleRes = R.string.lanmeno_document_rights;
                            break;
                    }
                }

                String number = presenter.driverDocument.number;
                if (number != null) {
                    // The mask must be chosen before this point, which is why the switch runs
                    // first; only a non-empty formatted result is written to the field.
                    String maskedNumber = ViewUtils.applyMask(number, presenter.mask);
                    if (maskedNumber != null && !maskedNumber.isEmpty()) {
                        documentNumberInput.setText(maskedNumber);
                    }
                }

                String mask = presenter.mask;
                if (mask != null && !mask.isEmpty()) {
                    // The cap counts mask characters, separators included.
                    InputFilter[] filters = {new InputFilter.LengthFilter(mask.length())};
                    documentNumberInput.setFilters(filters);
                    // The watcher is added after setText, so the prefilled value is not passed
                    // through it.
                    documentNumberInput.addTextChangedListener(new MaskingTextWatcher(documentNumberInput, mask));
                }

                setTitle(titleRes);
                saveButton.setOnClickListener(new ClickListener(6, this));
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The delete item appears only for a document that has an id; returning true shows the
        // menu either way.
        if (presenter.driverDocument.id != null) {
            getMenuInflater().inflate(R.menu.lanmeno_delete_button_menu, menu);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing the presenter's container cancels a delete request that is still running when
        // the screen is destroyed.
        presenter.stateHolder.dispose();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.delete) {
            String question = getString(R.string.lanmeno_delete_document_question);
            int defaultValue = AreYouSureDialogFragment.DEFAULT_VALUE;
            Bundle arguments = new Bundle();
            // The dialog gets its question text and id through arguments; this activity implements
            // DeleteConfirmationListener, and its onDeleteConfirmed starts the deletion.
            arguments.putString("QUESTION_VAL", question);
            arguments.putInt("QUESTION_ID", 99);
            AreYouSureDialogFragment dialog = new AreYouSureDialogFragment();
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), "AreYouSureDialogFragmentTAG");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onDeleteCancelled() {
        // no op
    }

    @Override
    public final void onDeleteConfirmed() {
        String id = presenter.driverDocument.id;
        // The interactor is cast to DriverDocumentsInteractor; failures go to DeleteErrorHandler
        // and success to DeleteSuccessHandler, each given the presenter.
        io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(((DriverDocumentsInteractor) presenter.interactor).deleteDocument(id),
                new DeleteErrorHandler(presenter), new DeleteSuccessHandler(presenter));
        // Adding the subscription here ties it to the onDestroy disposal.
        presenter.stateHolder.add(disposable);
    }

    /**
     * Re-enables both inputs and the save button, and hides the progress view.
     */
    public final void enableForm() {
        documentNumberInput.setEnabled(true);
        documentNameInput.setEnabled(true);
        saveButton.setEnabled(true);
        progressView.setVisibility(View.GONE);
    }

    public final void showError(String errorMessage) {
        enableForm();
        // A null or empty message is replaced with the generic unknown-error text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = getString(R.string.unknown_error);
        }
        // The snackbar is anchored on progressView, which only serves to locate the parent layout.
        Snackbar.make(progressView, errorMessage, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Sets RESULT_OK with "LANMENO_EDIT_ACTIVITY_RESULT" true so the caller can tell the list
     * changed.
     */
    public final void finishWithResult() {
        // The form is re-enabled before the activity finishes.
        enableForm();
        Intent result = new Intent();
        result.putExtra("LANMENO_EDIT_ACTIVITY_RESULT", true);
        setResult(RESULT_OK, result);
        finish();
    }
}
