/*
 * Drives the add-card view model through its real interactor and data source, over a card API that
 * answers canned JSON by method name and records each call. The results are read right after
 * submit.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import card.api2.CardApi;
import card.api2.CardDataSourceImpl;
import cards.CardDetails;
import cards.CardOptions;
import providers.AddCardInteractorImpl;
import testing.ImmediateSchedulers;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A debit card for transfers can be submitted once its number, expiry and CVV are complete; the server
 * checks it and the dialog closes with the card and its bank's logos, while a card the server rejects stays in the
 * dialog with the rejected fields listed.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardDialogViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void checksCardAndClosesWithIt() {
        ProductApis apis = new ProductApis()
                .answer("validateCard", "{\"isSuccess\":true}")
                .answer("getBankInfo", "{\"bankLogoUrl\":\"https://bank/logo.png\",\"paySystemLogoUrl\":\"https://mir/logo.png\"}");
        AddCardDialogViewModelImpl viewModel = new AddCardDialogViewModelImpl(
                new AddCardInteractorImpl(CardOptions.Type.Debit, new CardDataSourceImpl(apis.api(CardApi.class))), "My card");

        viewModel.setNumber("2200 0000 0000 0001");
        viewModel.setExpiry("12/28");
        // With the number and expiry set but no CVV, submit stays off.
        assertFalse(viewModel.getSubmitEnabled().getValue());
        viewModel.setCvv("123");
        assertTrue(viewModel.getSubmitEnabled().getValue());

        viewModel.submit();

        // The card keeps the number without its spaces and takes the bank logo as its reference
        // and the payment-system logo as its cts. It also gets the name given to the constructor.
        CardDetails card = ((AddCardDialogViewModel.AddCardDialogCommand.CloseWithCard) viewModel.getCommands().getValue()).getCard();
        assertEquals("2200000000000001", card.getPan());
        assertEquals("12/28", card.getExpire());
        assertEquals("123", card.getCvc());
        assertEquals("https://bank/logo.png", card.getReference());
        assertEquals("https://mir/logo.png", card.getCts());
        assertTrue(card.getAutosave());
        assertEquals("My card", card.getName());

        // Replacing the answer makes the next validation fail on two fields.
        apis.answer("validateCard", "{\"isSuccess\":false,\"errors\":[{\"field\":\"cardNumber\",\"message\":\"wrong\"},"
                + "{\"field\":\"cvv\",\"message\":\"wrong\"}]}");
        viewModel.submit();

        // The failing fields are joined by newlines in the order the server listed them, and the
        // state goes back to idle.
        assertEquals("cardNumber\ncvv", viewModel.getErrors().getValue());
        assertSame(AddCardDialogViewModel.State.IdleState.INSTANCE, viewModel.getState().getValue());
        // Bank info is asked for only after a validation that succeeds.
        assertEquals(Arrays.asList("validateCard", "getBankInfo", "validateCard"), apis.calls);
    }
}
