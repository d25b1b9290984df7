package ru.raldeto.businessmobile.melrozo.impl.main.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import api.DocumentsForSigningApi;
import app.creditdetails.provider.CreditProviderImpl;
import confirmation.details.ConfirmationDetails;
import document.dto.SignedDocument;
import io.reactivex.rxjava3.core.Single;
import products2.ProductSourceImpl;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Job 105: the documents-to-sign list loads from the server into the screen state; a failure shows an error,
 * and an empty list sends the one-off empty event instead of a state.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMelroZoViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final List<Single<?>> answers = new ArrayList<>();

    @Test
    public void loadsDocumentsThenErrorThenEmptyEvent() {
        answers.add(Single.just(new Gson().<List<SignedDocument>>fromJson(
                "[{\"id\":\"d1\",\"name\":\"Loan agreement\",\"information\":\"Sign by Friday\",\"creationDate\":1700049600000}]",
                new TypeToken<List<SignedDocument>>() { }.getType())));
        answers.add(Single.error(new IOException("no network")));
        answers.add(Single.just(new ArrayList<SignedDocument>()));
        DocumentsForSigningApi api = (DocumentsForSigningApi) Proxy.newProxyInstance(
                DocumentsForSigningApi.class.getClassLoader(), new Class<?>[] {DocumentsForSigningApi.class},
                (proxy, m, args) -> m.getName().equals("getDocumentsForSigning") ? answers.remove(0) : null);
        MainMelroZoViewModelImpl viewModel = new MainMelroZoViewModelImpl(new ProductSourceImpl(new CreditProviderImpl(api)));
        List<MainMelroZoState> states = new ArrayList<>();
        List<MainMelroZoEvent> events = new ArrayList<>();
        viewModel.getState().observeForever(states::add);
        viewModel.getActions().observeForever(events::add);

        viewModel.clearState();

        assertEquals(2, states.size());
        assertSame(MainMelroZoState.Loading.INSTANCE, states.get(0));
        ConfirmationDetails document = ((MainMelroZoState.Loaded) states.get(1)).getItems().get(0);
        assertEquals("d1", document.getId());
        assertEquals("Loan agreement", document.getName());
        assertEquals("Sign by Friday", document.getInformation());
        assertEquals("2023-11-15", document.getDate().toString());

        viewModel.clearState();

        assertEquals(4, states.size());
        assertNull(((MainMelroZoState.Error) states.get(3)).getErrorMessage());

        viewModel.clearState();

        assertEquals(5, states.size());
        assertSame(MainMelroZoState.Loading.INSTANCE, states.get(4));
        assertEquals(1, events.size());
        assertSame(MainMelroZoEvent.EmptyListEvent.INSTANCE, events.get(0));
        // Still loading after the empty event, so a further load is skipped.
        viewModel.clearState();
        assertEquals(5, states.size());
    }
}
