/*
 * A login saved through PinPreferences.setToken must appear as the view model's login. The value
 * set on its password field then reaches the Submitted event's request as the card number with its
 * spaces removed, and with no account number.
 */
package ru.raldeto.businessmobile.common.zalladex.viewmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di.factories.PinPreferences;
import app.entry.EntryKey;
import di.singleton.factory.UserIdentifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Access recovery starts with the saved login filled in and submits the fields without spaces. */
@RunWith(RobolectricTestRunner.class)
public class ZallaDexStartViewModelImplTest {

    @Test
    public void savedLoginIsFilledInAndSubmittedWithoutSpaces() {
        PinPreferences storage = new PinPreferences(RuntimeEnvironment.getApplication());
        storage.setToken("ivan.petrov");
        ZallaDexStartViewModelImpl viewModel = new ZallaDexStartViewModelImpl(new EntryKey(null), storage);
        List<ZallaDexStartViewModel.Event> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every event from here on is recorded.
        viewModel.getEvents().observeForever(events::add);

        assertEquals("ivan.petrov", viewModel.getLogin().getValue());
        // "40 81 7810" must become "40817810" in the request's card number.
        viewModel.getPassword().setValue("40 81 7810");
        viewModel.submit();

        // The cast fails with ClassCastException if the first event is not Submitted.
        UserIdentifier request = ((ZallaDexStartViewModel.Event.Submitted) events.get(0)).getRequest();
        assertEquals("ivan.petrov", request.getLogin());
        assertEquals("40817810", request.getCardNumber());
        assertNull(request.getAccountNumber());
    }
}
