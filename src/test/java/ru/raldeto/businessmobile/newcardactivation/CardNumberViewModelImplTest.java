/*
 * Checks the card number step's view model against a hand-built CardProductSource that answers at
 * once and records each call, in order, in the calls list. On submit the view model first looks up
 * the card info by the number, then loads the product for the card id found. For an inactive
 * product it goes on to observe the activation and ends in Success, emitting the event's card id.
 * For an activated product it stops there and ends in Completed.
 */
package ru.raldeto.businessmobile.newcardactivation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.cardproduct.CardProductSource;
import app.cardproduct.model.CardActivationEvent;
import app.cardproduct.model.CardInfo;
import app.cardproduct.model.CardProductDetails;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberNavigation;
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberViewModelImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A new card is found by its number, and an inactive one goes on to activation. */
@RunWith(RobolectricTestRunner.class)
public class CardNumberViewModelImplTest {

    /**
     * JUnit creates a fresh test instance per test method, so each test starts with an empty list.
     * Each entry is prefixed by the method that was called.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Any number resolves to card id 42, and the flag sets the product's activated state. The
     * activation event always carries card id 7.
     */
    private CardProductSource source(boolean activated) {
        return new CardProductSource() {
            @Override
            public Single<CardProductDetails> loadCardProduct(int pgRequestId) {
                calls.add("product " + pgRequestId);
                return Single.just(new CardProductDetails(activated));
            }

            @Override
            public Single<CardInfo> loadCardInfo(String encryptedCardPan) {
                calls.add("info " + encryptedCardPan);
                return Single.just(new CardInfo(42));
            }

            @Override
            public SingleDoOnSuccess<CardActivationEvent> observeCardActivation(int pgRequestId) {
                calls.add("activation " + pgRequestId);
                // Wrapped with a no-op success action to match the return type the interface
                // declares; the event passes through unchanged.
                return new SingleDoOnSuccess<>(Single.just(new CardActivationEvent(7)), event -> { });
            }
        };
    }

    @Test
    public void inactiveCardGoesOnToActivation() {
        CardNumberViewModelImpl viewModel = new CardNumberViewModelImpl(source(false));

        viewModel.getNumberInput().setValue("1234 5678 9012");
        // Twelve digits with spaces are not a valid number; sixteen digits are.
        assertFalse(viewModel.getNumberValid().getValue());
        viewModel.getNumberInput().setValue("1234 5678 9012 3456");
        assertTrue(viewModel.getNumberValid().getValue());

        viewModel.submit();

        // The spaces are stripped before the lookup, and the found card's id loads its product.
        assertEquals("info 1234567890123456", calls.get(0));
        // The 42 here is the id returned by loadCardInfo, passed on to the product and activation
        // calls.
        assertEquals("product 42", calls.get(1));
        assertEquals("activation 42", calls.get(2));
        assertSame(CardNumberNavigation.Success.INSTANCE, viewModel.getState().getValue());
        // The card id event carries 7 from the activation event, not the 42 used for the lookup.
        assertEquals(7, viewModel.getCardIdEvents().getValue().getCardId());
    }

    @Test
    public void activeCardEndsTheFlow() {
        CardNumberViewModelImpl viewModel = new CardNumberViewModelImpl(source(true));
        // The number is entered without spaces and still reaches the lookup, as the two recorded
        // calls below show.
        viewModel.getNumberInput().setValue("1234567890123456");

        viewModel.submit();

        // The two calls are info and product: an activated product stops before
        // observeCardActivation is called.
        assertEquals(2, calls.size());
        assertSame(CardNumberNavigation.Completed.INSTANCE, viewModel.getState().getValue());
        // No error is shown for the active card: the error value exists, but its message is null.
        assertNull(viewModel.getNumberError().getValue().getMessage());
        assertNull(viewModel.getCardIdEvents().getValue());
    }
}
