package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import app.factory2.ReceiptPreparer;
import money.CurrencyCode;
import money.Money;
import operations.OperationDetails;
import payment.forms.CardToCardForm;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The operation details dialog shows the operation it was opened with and repeats its payment: with the
 * client's products not loaded yet it loads them from the server first, then opens the payment form of the
 * operation.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationDetailsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void repeatLoadsProductsThenOpensThePaymentForm() {
        CardToCardForm form = new CardToCardForm();
        OperationDetails operation = new OperationDetails("731", null, 1, "Transfer to card", LocalDateTime.of(2024, 3, 5, 10, 15), null,
                new Money(1500.0, new CurrencyCode("RUB")), null, null, null, 2, "Done", null, null, 4, 1, null,
                true, true, true, form, null);
        ProductApis apis = new ProductApis();
        // Loading an operation by id and saving a receipt are not on this path: their sources fail if asked.
        OperationDetailsViewModelImpl viewModel = new OperationDetailsViewModelImpl(
                id -> { throw new UnsupportedOperationException(); },
                new ReceiptPreparer((paymentId, type) -> { throw new UnsupportedOperationException(); }),
                apis.products(),
                new OperationDetailsViewModel.OperationRequest.Details(operation));
        List<OperationDetailsViewModel.State> states = new ArrayList<>();
        viewModel.getState().observeForever(states::add);
        List<OperationDetailsViewModel.ViewCommand> commands = new ArrayList<>();
        viewModel.getCommands().observeForever(commands::add);

        viewModel.onCreate(Lifecycles.owner());
        assertSame(operation, ((OperationDetailsViewModel.State.Updated) states.get(0)).getOperation());

        viewModel.openDetails();

        assertTrue(states.get(1) instanceof OperationDetailsViewModel.State.Loaded);
        assertTrue(apis.calls.contains("getCards"));
        assertSame(operation, ((OperationDetailsViewModel.State.Updated) states.get(states.size() - 1)).getOperation());
        OperationDetailsViewModel.ViewCommand.RepeatPayment repeat = (OperationDetailsViewModel.ViewCommand.RepeatPayment) commands.get(0);
        assertSame(form, repeat.getRepeatPaymentForm());
        assertEquals("731", repeat.getPaymentId());
    }
}
