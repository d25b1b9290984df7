/*
 * Tests the organisation suggestion view model in virtual time: a TestScheduler replaces the
 * computation scheduler, so the debounce fires only when the test advances the clock. A proxy API
 * records each request as token plus JSON body. It replies with an empty list first and with two
 * organisations afterwards. The test checks which queries reach the API and that suggestions
 * without an INN are filtered out. It also checks how a selected suggestion maps onto a contact's
 * fields.
 */
package ru.raldeto.businessmobile.dadata.impl.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.contact.Contact;
import app.suggest.OrganizationSuggestionRepository;
import dadata.PartySuggestResponse;
import dadata.PartySuggestionApi;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import suggestsearch.OrganizationSearcherImpl;
import suggestsearch.OrganizationSuggestion;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;

/**
 * Typed text is searched (debounced) among active organisations, and the chosen suggestion comes back as
 * a contact with the organisation's name, INN and address.
 */
@RunWith(RobolectricTestRunner.class)
public class DadataSuggestOrganizationViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();

    @Test
    public void searchesActiveOrganisationsAndReturnsTheChosenOneAsContact() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler lookup now returns this clock, so time-based operators
        // scheduled there wait for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<String> requests = new ArrayList<>();
        PartySuggestionApi api = (PartySuggestionApi) Proxy.newProxyInstance(PartySuggestionApi.class.getClassLoader(),
                new Class<?>[] {PartySuggestionApi.class}, (proxy, m, args) -> {
                    requests.add(args[0] + " " + gson.toJson(args[1]));
                    // The reply depends on how many requests have arrived: the first gets no
                    // suggestions, and every later one gets one organisation with INN and address
                    // plus an entry whose data is empty.
                    return Single.just(gson.fromJson(requests.size() == 1 ? "{\"suggestions\":[]}"
                            : "{\"suggestions\":[{\"value\":\"Romashka LLC\",\"data\":{\"inn\":\"7701234567\",\"address\":"
                            + "{\"value\":\"Moscow, Lenina 1\",\"data\":{\"postal_code\":\"101000\",\"region\":\"Moscow\"}}}},"
                            + "{\"value\":\"No INN LLC\",\"data\":{}}]}", PartySuggestResponse.class));
                });
        // Trampoline runs the view model's scheduled work on the calling thread, so results land
        // before each call returns.
        DadataSuggestOrganizationViewModelImpl viewModel = new DadataSuggestOrganizationViewModelImpl(
                new OrganizationSearcherImpl(new OrganizationSuggestionRepository(api, "Token key")), Schedulers.trampoline());
        List<List<OrganizationSuggestion>> shown = new ArrayList<>();
        viewModel.getSuggestions().observeForever(shown::add);
        viewModel.onCreate(Lifecycles.owner());

        // Timeline: 200 ms after onCreate the empty start query is sent. Both inputs then arrive
        // at the same virtual instant, the second replacing the first within the debounce window.
        // Another 200 ms sends only the last text.
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        viewModel.onUserInput("Rom");
        viewModel.onUserInput("Romashka");
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);

        // The first keystroke is skipped by the debounce; only the empty start query and the last text are searched.
        assertEquals(2, requests.size());
        assertEquals("Token key {\"query\":\"\",\"status\":[\"ACTIVE\"],\"count\":100}", requests.get(0));
        assertEquals("Token key {\"query\":\"Romashka\",\"status\":[\"ACTIVE\"],\"count\":100}", requests.get(1));
        // One emitted list per request: the empty first reply, then the filtered second.
        assertEquals(2, shown.size());
        assertEquals(0, shown.get(0).size());
        // The suggestion without an INN is dropped.
        assertEquals(1, shown.get(1).size());

        List<OrganizationSuggestViewModel.Event> events = new ArrayList<>();
        viewModel.getEvents().observeForever(events::add);
        // Selecting the remaining suggestion emits a SuggestionEvent carrying a Contact built from
        // it.
        viewModel.onSuggestionSelected(shown.get(1).get(0));

        Contact contact = ((OrganizationSuggestViewModel.Event.SuggestionEvent) events.get(0)).getSuggestion();
        assertEquals("Romashka LLC", contact.getName());
        // The INN goes into the contact's note; the address text, postal code and region go into
        // its details.
        assertEquals("7701234567", contact.getNote());
        assertEquals("Moscow, Lenina 1", contact.getDetails().getAddressString());
        assertEquals("101000", contact.getDetails().getPostalCode());
        assertEquals("Moscow", contact.getDetails().getRegionTitle());
    }
}
