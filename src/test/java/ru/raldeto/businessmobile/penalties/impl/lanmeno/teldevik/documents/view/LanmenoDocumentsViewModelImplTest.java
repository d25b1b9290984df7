/*
 * Each test builds the view model over a real DocumentsRepositoryImpl whose DriverDocumentsApi is
 * answered by ProductApis with fixed JSON, so the parsing of document numbers and type strings is
 * checked together with the view model's states and commands. onFirstShown starts the load, and
 * the state and command LiveData are then either recorded by forever-observers or read with
 * getValue.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.penalties.DriverDocumentsApi;
import documents.BackCommand;
import documents.DocumentsCommand;
import documents.DocumentsRepositoryImpl;
import documents.OpenDocumentCommand;
import entities.Document;
import listing.RepositoryItemsSource;
import testing.ImmediateSchedulers;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The driver documents screen loads the client's documents from the server, shows them with their
 * kinds, opens the one tapped and offers adding more only below five documents.
 */
@RunWith(RobolectricTestRunner.class)
public class LanmenoDocumentsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * Gives each test its own chain, from the JSON answer for fetchDocuments up to the view model,
     * so nothing carries over between tests.
     */
    private static LanmenoDocumentsViewModelImpl viewModel(String documentsJson) {
        DriverDocumentsApi api = new ProductApis().answer("fetchDocuments", documentsJson).api(DriverDocumentsApi.class);
        return new LanmenoDocumentsViewModelImpl(new RepositoryItemsSource<>(new DocumentsRepositoryImpl(api)));
    }

    @Test
    public void loadsDocumentsAndOpensTheTappedOne() {
        // The third entry's OTHER type is expected below to map to no type, unlike DRIVE_LICENSE
        // and UIN.
        LanmenoDocumentsViewModelImpl viewModel = viewModel("[{\"id\":1,\"name\":\"Licence\",\"document\":\"7701123456\",\"type\":\"DRIVE_LICENSE\"},"
                + "{\"id\":2,\"document\":\"18810177200000000001\",\"type\":\"UIN\"},{\"id\":3,\"document\":\"7702000001\",\"type\":\"OTHER\"}]");
        List<State> states = new ArrayList<>();
        // Recording every emission keeps the transient Loading state, which a later getValue would
        // miss.
        viewModel.getState().observeForever(states::add);
        List<DocumentsCommand> commands = new ArrayList<>();
        viewModel.getCommands().observeForever(commands::add);

        viewModel.onFirstShown();

        assertSame(State.Loading.INSTANCE, states.get(0));
        State.Data data = (State.Data) states.get(1);
        // Three documents are below the limit of five, so adding is offered.
        assertTrue(data.getCanAddMore());
        assertEquals(3, data.getDocuments().size());
        assertEquals("7701123456", data.getDocuments().get(0).getNumber());
        assertSame(Document.Type.DriverLicenses, data.getDocuments().get(0).getType());
        assertSame(Document.Type.Uin, data.getDocuments().get(1).getType());
        assertNull(data.getDocuments().get(2).getType());

        // Position 1 in the shown list is the UIN document, and the command must carry that same
        // object.
        viewModel.onDocumentClick(1);
        assertSame(data.getDocuments().get(1), ((OpenDocumentCommand) commands.get(0)).getDocument());
        viewModel.onBackClicked();
        // Back is emitted after the open command, so it sits at index 1.
        assertTrue(((BackCommand) commands.get(1)).getRefreshed());
    }

    @Test
    public void fiveDocumentsAllowNoMore() {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < 5; i++) {
            // Ids run from 0 to 4, each number being 77010000 followed by its id, for example
            // 770100003 for id 3, and a comma precedes every entry but the first.
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"document\":\"77010000").append(i).append("\",\"type\":\"CAR_PASSPORT\"}");
        }
        LanmenoDocumentsViewModelImpl viewModel = viewModel(json.append("]").toString());

        viewModel.onFirstShown();

        State.Data data = (State.Data) viewModel.getState().getValue();
        assertEquals(5, data.getDocuments().size());
        assertSame(Document.Type.VehicleRegistrationLicenses, data.getDocuments().get(4).getType());
        // Exactly five documents is the point where adding stops being offered.
        assertFalse(data.getCanAddMore());
    }
}
