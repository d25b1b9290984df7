package ru.raldeto.businessmobile.personal.operationdetails.impl.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.factory2.ReceiptPreparer;
import app.operation.OpDetailsType;
import app.operation.OperationInfo;
import interactor.OpDetsInteractor;
import io.reactivex.rxjava3.core.Single;
import payment.forms.CardToCardForm;
import payments.OperationItem;
import testing.ImmediateSchedulers;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Repeating a payment from the operation details sheet loads the client's products from the server when
 * they are not loaded yet, then sends the operation's payment form to the view; a second tap while the first
 * repeat runs is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class OpDetsBottomDialogViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void repeatLoadsProductsThenSendsTheForm() {
        ProductApis apis = new ProductApis();
        // The details load and the receipt are not on this path: their sources fail if asked.
        OpDetsInteractor details = new OpDetsInteractor() {
            @Override
            public Single<OperationItem> getOperationItem(String operationId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Single<OperationItem> getOperationDetails(int operationId, Integer cardId, OpDetailsType type, String mq) {
                throw new UnsupportedOperationException();
            }
        };
        OpDetsBottomDialogViewModelImpl viewModel = new OpDetsBottomDialogViewModelImpl(details,
                new ReceiptPreparer((paymentId, type) -> { throw new UnsupportedOperationException(); }),
                apis.products(), new OperationInfo("731", "1", OpDetailsType.AfterConfOrIncoming, 1, null));
        CardToCardForm form = new CardToCardForm();

        viewModel.getRepeatState().setValue(RepeatState.RepeatProcessing.INSTANCE);
        viewModel.repeatPayment(form, "731");
        assertTrue(apis.calls.isEmpty());

        viewModel.getRepeatState().setValue(null);
        viewModel.repeatPayment(form, "731");

        assertTrue(apis.calls.contains("getCards"));
        assertSame(RepeatState.RepeatDone.INSTANCE, viewModel.getRepeatState().getValue());
        OpDetsEvent.RepeatPaymentEvent event = (OpDetsEvent.RepeatPaymentEvent) viewModel.getEvents().getValue();
        assertSame(form, event.getRepeatPaymentForm());
        assertEquals("731", event.getPaymentId());
    }
}
