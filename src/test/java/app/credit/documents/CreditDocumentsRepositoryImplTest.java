/*
 * Routes a fixed document-list reply through a recording dynamic proxy of CreditDocumentsService
 * into CreditDocumentsRepositoryImpl, then checks the resulting form. It checks the header title,
 * a section with its text and file cells and their rules, and the single cancel action with its
 * layout. It also checks that required cells block completeness until they are filled, and that
 * filled values serialize under their field names.
 */
package app.credit.documents;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.questions.model.EditableFieldData;
import app.questions.model.FileUploadFormField;
import app.questions.model.FormRule;
import app.questions.model.FormSection;
import app.questions.model.FormSerializer;
import app.questions.model.FormValidator;
import app.questions.model.ItemGroup;
import app.questions.model.SectionFormField;
import creditapplication.CreditApplicationWrapper;
import io.reactivex.rxjava3.core.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The document list of a credit application arrives as a legacy screen and becomes a form. */
@RunWith(RobolectricTestRunner.class)
public class CreditDocumentsRepositoryImplTest {

    /**
     * The reply has one section with a text input (placeholder 0000), a document input limited to
     * size 5 and to pdf, and a cell of unknown type. It also has one Cancel action.
     */
    private static final String RESPONSE = "{\"id\":\"app-7\",\"screen\":{"
            + "\"header\":{\"type\":\"standard\",\"screenTitle\":\"Documents\"},"
            + "\"content\":{\"sections\":[{\"title\":\"Passport\",\"cells\":["
            + "{\"type\":\"TextInput\",\"id\":\"c1\",\"title\":\"Series\",\"fieldName\":\"series\",\"isRequired\":true,"
            + "\"value\":{\"placeholder\":\"0000\"}},"
            + "{\"type\":\"DocumentsInput\",\"id\":\"c2\",\"title\":\"Scan\",\"fieldName\":\"scan\",\"isRequired\":true,"
            + "\"constraints\":{\"maxSize\":5,\"attachmentOptions\":[\"camera\",\"other\",\"fax\"],\"allowedTypes\":[\"pdf\"]}},"
            + "{\"type\":\"Unknown\"}]}],"
            + "\"actions\":[{\"type\":\"Cancel\",\"title\":\"Close\"}]}}}";

    @Test
    public void mapsTheLegacyScreenIntoAForm() {
        List<String> asked = new ArrayList<>();
        // Every service method answers with the same parsed reply and records its name and first
        // argument, so the test can prove which calls were made.
        CreditDocumentsService api = (CreditDocumentsService) Proxy.newProxyInstance(
                CreditDocumentsService.class.getClassLoader(), new Class<?>[] {CreditDocumentsService.class},
                (proxy, method, args) -> {
                    // This reads args[0], so it assumes every method that is called takes at least
                    // one argument.
                    asked.add(method.getName() + " " + args[0]);
                    return Single.just(new Gson().fromJson(RESPONSE, CreditDocumentsService.DocumentListResponse.class));
                });

        CreditApplicationWrapper wrapper = new CreditDocumentsRepositoryImpl(api).getDocumentList("app-7").blockingGet();

        // Exactly one call was made, getDocumentList with the application id passed in.
        assertEquals("[getDocumentList app-7]", asked.toString());
        FormSerializer form = wrapper.getData();
        assertEquals("Documents", ((SectionFormField) form.getHeader()).getMessage());

        ItemGroup section = form.getRule().getSections().get(0);
        assertEquals("Passport", section.getTitle());
        // Three cells arrive; the one of type Unknown is dropped, leaving 2.
        assertEquals(2, section.getItems().size());
        EditableFieldData series = (EditableFieldData) section.getItems().get(0);
        assertEquals("series", series.getKey());
        assertEquals("0000", series.getPlaceholder());
        FileUploadFormField scan = (FileUploadFormField) section.getItems().get(1);
        // The constraints give two rules: a MinRule carrying maxSize 5 as its id, and an
        // OptionsRule holding the allowed types. The attachment options add no rule here.
        assertEquals(2, scan.getRules().size());
        assertTrue(scan.getRules().get(0) instanceof FormRule.MinRule);
        assertEquals(Long.valueOf(5), scan.getRules().get(0).getId());
        assertEquals("[pdf]", ((FormRule.OptionsRule) scan.getRules().get(1)).getOptions().toString());

        // A single Cancel action gets the single cancel button and the cancel type code.
        FormSection action = form.getItems().get(0);
        assertEquals("Close", action.getTitle());
        // Cancel maps to type code 1.
        assertEquals(1, action.getType());
        // The single-button cancel layout is chosen because Cancel is the only action.
        assertEquals(R.layout.meta_screen_legacy_action_cancel_single_button, action.getRule().getCode());

        // Required cells left empty keep the form from being complete; filling them completes it.
        assertFalse(FormValidator.INSTANCE.areAllSectionsComplete(form.getRule().getSections()));
        // Both cells are required, so both must be filled, one with text and one with an uploaded
        // file, before the sections count as complete.
        series.setValue("4510");
        scan.setFiles(java.util.Collections.singletonList(new FileUploadFormField.UploadedFile("d1", "scan.pdf")));
        assertTrue(FormValidator.INSTANCE.areAllSectionsComplete(form.getRule().getSections()));
        JsonObject json = new JsonObject();
        // The section's field values are written into the object under each field's name, so
        // "series" holds "4510".
        FormSerializer.Companion.fillJsonObject(section, json);
        assertEquals("4510", json.get("series").getAsString());
    }
}
