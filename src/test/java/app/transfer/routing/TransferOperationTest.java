/*
 * Checks the two filters a TransferOperation exposes: the source rule built from the source card
 * id and source account, and the target rule built from the target account and target phone. Each
 * side is fed both an account party and a card party, and one matching and one non-matching value
 * per kind.
 */
package app.transfer.routing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import accounts.AccountBankProduct;
import app.card.details.CardDetails;
import app.payment.form.OperationType;
import app.payment.form.Party;
import app.promo.AccountNumber;
import domain.models.DialogPayload;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TransferOperationTest {

    /**
     * Wraps an account number in a product party; only the number varies between calls, so the
     * account checks below turn on it alone.
     */
    private static Party account(String number) {
        return new Party.ProductParty(new AccountBankProduct(1, "Account", null, AccountNumber.of(number), null, "", false));
    }

    /**
     * The id and the number go to different places: the id is the first CardDetails argument, and
     * the number sits in the DialogPayload.
     */
    private static Party card(String id, String number) {
        return new Party.CardParty(new CardDetails(id, null, new DialogPayload(number, null, null, "Card"),
                new CardDetails.CardFlags(false, false)));
    }

    @Test
    public void sourceRuleMatchesTheSourceAccountAndCard() {
        // Arguments in order: amount, operation type, source card id, target phone, source
        // account, target account, and a trailing 1.
        TransferOperation operation = new TransferOperation(100.0, OperationType.Debit, "card-7", "+79001234567",
                "40817810000000000001", "40817810000000000002", 1);

        // The source side (phoneFilter) takes the source account and the source card id.
        assertTrue(operation.getPhoneFilter().getPredicate().invoke(account("40817810000000000001")));
        assertFalse(operation.getPhoneFilter().getPredicate().invoke(account("40817810000000000002")));
        // Same card number as the next line and a different id, so the source rule decides by the
        // card id alone.
        assertTrue(operation.getPhoneFilter().getPredicate().invoke(card("card-7", "4276000011112222")));
        assertFalse(operation.getPhoneFilter().getPredicate().invoke(card("card-8", "4276000011112222")));

        // The target side (nameFilter) takes the target account.
        assertTrue(operation.getNameFilter().getPredicate().invoke(account("40817810000000000002")));
        assertFalse(operation.getNameFilter().getPredicate().invoke(account("40817810000000000001")));
        // Its card check compares the last four digits of the card with those of the target phone.
        assertTrue(operation.getNameFilter().getPredicate().invoke(card("card-9", "4276000011114567")));
        assertFalse(operation.getNameFilter().getPredicate().invoke(card("card-9", "4276000011110000")));
    }
}
