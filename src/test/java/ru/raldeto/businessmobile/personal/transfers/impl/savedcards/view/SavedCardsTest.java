/*
 * Runs the app against a test server whose client data the test reads and edits as JSON. One card
 * is saved before sign-in, another is added through the add-card dialog, then the saved cards
 * screen renames one and deletes the other. Each helper waits until the dialog it used has closed,
 * so the next step starts on a settled screen.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import app.savedcards.ui.AddCardBindingImpl;
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: a client with a card saved earlier adds another for a transfer,
 * opens the saved cards from the transfer screen, renames the new one (an empty name is refused and the
 * card keeps its name) and deletes the other; the stand-in keeps both changes and the list shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {

    /**
     * Logs go to standard output only when the verbose system property is true; otherwise they go
     * nowhere.
     */
    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        // Start is null when launch threw before it was assigned, so there is no server to stop.
        if (start != null) start.server.stop();
    }

    @Test
    public void aSavedCardIsRenamedAndAnotherDeleted() {
        start = AppStart.launch(LOG);
        JsonArray saved = start.server.clientByLogin("ivanov").getAsJsonArray("savedCards");
        // The card is added before openAddCard signs in, so the client starts with one saved card.
        saved.add(JsonParser.parseString("{\"cardId\":\"saved-earlier\",\"number\":\"220220******0004\",\"name\":\"Old card\","
                + "\"constraints\":{\"canDebit\":true,\"canCredit\":true}}"));
        Fragment dialog = AddCardDialogTest.openAddCard(start);
        AddCardDialogTest.submit((AddCardBindingImpl) dialog.requireView().getTag(com.idamobile.android.RaldeTo.R.id.dataBinding),
                "4276380012345679", "12/39", "123");
        // The dialog closing and a second saved card together show that the new card was stored.
        start.waitUntil(() -> !dialog.isAdded() && saved.size() == 2);

        Fragment cards = openSavedCards(start);
        // The new card's default name is "Карта *" followed by its last four digits.
        start.waitUntil(() -> ScreenText.of(cards.requireView()).contains("Карта *5679")
                && ScreenText.of(cards.requireView()).contains("Old card"));

        rename(start, cards, "Карта *5679", "");
        // An empty name leaves the card's stored name as it was.
        assertEquals("Карта *5679", card(saved, "427638******5679").get("name").getAsString());
        rename(start, cards, "Карта *5679", "Mum's card");
        start.waitUntil(() -> ScreenText.of(cards.requireView()).contains("Mum's card"));
        assertEquals("Mum's card", card(saved, "427638******5679").get("name").getAsString());

        // Deleting goes through the same sheet as renaming.
        tapInSheet(start, cards, "Old card", "Delete");
        start.waitUntil(() -> !ScreenText.of(cards.requireView()).contains("Old card")
                && ScreenText.of(cards.requireView()).contains("Mum's card"));
        assertEquals(1, saved.size());
        assertEquals("Mum's card", saved.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Taps the transfer screen's saved cards button. */
    public static Fragment openSavedCards(AppStart start) {
        Fragment transfer = start.waitForScreen("TwoPartyTransferFragment");
        ScreenText.tap(transfer.requireView(), "Saved cards");
        return start.waitForScreen("SavedCardsFragment");
    }

    /** Taps the card's row, the sheet's rename, types the name in the rename dialog and saves it. */
    public static void rename(AppStart start, Fragment cards, String card, String name) {
        tapInSheet(start, cards, card, "Rename");
        start.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = rename.findViewById(com.idamobile.android.RaldeTo.R.id.saved_card_rename);
        // The field opens filled with the card's current name, which is why callers pass the name
        // shown in the list.
        assertEquals(card, field.getText().toString());
        field.setText(name);
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog closes even when an empty name is refused, so this wait holds for both
        // renames.
        start.waitUntil(() -> !rename.isShowing());
    }

    /** Taps the card's row, then the action of the sheet that opens. */
    public static void tapInSheet(AppStart start, Fragment cards, String card, String action) {
        ScreenText.tap(cards.requireView(), card);
        // The latest dialog must be showing and offer the action, so a closing earlier dialog is
        // not taken for the sheet.
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(action));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet names the card, so the action applies to the card that was tapped.
        assertTrue(ScreenText.of(sheet.getWindow().getDecorView()).contains(card));
        ScreenText.tap(sheet.getWindow().getDecorView(), action);
        // Waiting for the sheet to close keeps a later call from finding it as the latest dialog.
        start.waitUntil(() -> !sheet.isShowing());
    }

    private static JsonObject card(JsonArray saved, String number) {
        for (JsonElement it : saved) {
            if (it.getAsJsonObject().get("number").getAsString().equals(number)) return it.getAsJsonObject();
        }
        // A missing card fails the test and prints the number sought along with the saved cards.
        throw new AssertionError("no saved card " + number + " in " + saved);
    }
}
